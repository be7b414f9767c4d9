// Stand-in for an AndroidX notification compat internal (builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;

/**
 * These setters change nothing; the platform builders apply each value.
 */
public class ContextualActionHelper {

    public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
    }
}
