// Stand-in for an ads SDK internal (logger): only the members the merged classes call.
package adlog;

public class AdLogger {

    public static void info(String message) {
    }

    public static void error(String message, Throwable failure) {
    }
}
