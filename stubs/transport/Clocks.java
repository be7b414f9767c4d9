// Stand-in for data transport's clock module (its wall clock): only the members the merged classes call.
package transport;

public class Clocks {
    public static Object wallClock;
}
