// Stand-in for an ads SDK internal (event reporting): only the members the merged classes call.
package events;

import android.util.Pair;

public class EventReporter {

    public static void report(Object data, String event, Pair... params) {
    }
}
