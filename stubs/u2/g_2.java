// Stand-in for the ads SDK's logger under its shrunk name.
package u2;

import android.util.Log;

public final class g_2 {

    /** Logs an error. */
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
