// Stand-in for the ads SDK's logger.
package adlog;

import android.util.Log;

public final class AdErrorLogger {

    /** Logs an error. */
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
