// Stand-in for a transport runtime internal (clock): only the members the merged classes call.
package clock;

public class EventClock {
}
