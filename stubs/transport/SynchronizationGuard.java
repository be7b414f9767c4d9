// Stand-in for data transport's SynchronizationGuard: only the members the merged classes call.
package transport;

public class SynchronizationGuard {
}
