// Stand-in for data transport's WorkScheduler: only the members the merged classes call.
package transport;

public class WorkScheduler {
}
