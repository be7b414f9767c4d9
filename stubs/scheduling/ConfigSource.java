// Stand-in for a scheduling library internal (config source): only the members the merged classes call.
package scheduling;

public class ConfigSource {
}
