// Stand-in for an AndroidX notification compat internal (builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;

/**
 * Both setters leave the builder unchanged.
 */
public class ExtrasHelper {

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowed) {
    }

    public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
    }
}
