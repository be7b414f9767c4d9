// Stand-in for an AndroidX notification compat internal (action calls): only the members the merged classes call.
package notification;

import android.app.Notification;

public class SemanticHelper {

    /**
     * Leaves the builder unchanged.
     */
    public static void setSemanticAction(Notification.Action.Builder builder, int action) {
    }
}
