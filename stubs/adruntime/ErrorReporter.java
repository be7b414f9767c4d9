// Stand-in for an ads SDK internal (exception reporter): only the members the merged classes call.
package adruntime;

public class ErrorReporter {

    public void report(String tag, Throwable failure) {
    }
}
