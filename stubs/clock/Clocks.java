// Stand-in for a transport runtime internal (clocks): only the members the merged classes call.
package clock;

public class Clocks {
    public static Object wallClock;
}
