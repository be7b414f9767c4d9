// Stand-in for library internals (instant-app check, debug log): only the members the merged classes call.
package support;

import android.content.Context;

public class SupportUtils {

    public static boolean isInstantApp(Context context) {
        return false;
    }

    public static void logDebug(String tag, String message) {
    }
}
