// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package adsinternal;

import android.content.Context;
import android.content.Intent;

public class AdUtils {

    /** Launch helper of the SDK; does nothing here. */
    public static void launchIntent(Context context, Intent intent) {
    }

    /** Link helper of the SDK; does nothing here. */
    public static void openLink(Context context, android.net.Uri uri) {
    }
}
