// Stand-in for an AndroidX notification compat internal (builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;
import android.os.Bundle;

public class ExtenderHelper {

    public static void addExtras(Notification.Action.Builder builder, Bundle extras) {
    }

    /**
     * Null, where Action.Builder.build returns an Action; the setters here change nothing.
     */
    public static Notification.Action build(Notification.Action.Builder builder) {
        return null;
    }

    public static void addAction(Notification.Builder builder, Notification.Action action) {
    }

    public static void setLocalOnly(Notification.Builder builder, boolean localOnly) {
    }

    public static void setGroup(Notification.Builder builder, String group) {
    }

    public static void setSortKey(Notification.Builder builder, String sortKey) {
    }

    public static void setGroupSummary(Notification.Builder builder, boolean groupSummary) {
    }
}
