// Stand-in for data transport's event Clock: only the members the merged classes call.
package transport;

public class Clock {
}
