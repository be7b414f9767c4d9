// Stand-in for a scheduling library internal (client): only the members the merged classes call.
package synchronization;

public class Client {
}
