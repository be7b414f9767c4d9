// Stand-in for data transport's EventStore: only the members the merged classes call.
package transport;

public class EventStore {
}
