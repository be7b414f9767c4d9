// Stand-in for a scheduling library internal (data source): only the members the merged classes call.
package persistence;

public class DataSource {
}
