// Stand-in for an AndroidX notification compat internal (action calls): only the members the merged classes call.
package notification;

import android.app.Notification;

public class SuggestionHelper {

    /**
     * Leaves the builder unchanged.
     */
    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
    }
}
