// Stand-in for an AndroidX notification compat internal (API 26 builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;
import android.content.Context;

public class NotificationApi26 {

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // Null, where the platform builds a Notification.Builder; other setters do nothing.
        return null;
    }

    public static void setBadgeIconType(Notification.Builder builder, int type) {
    }

    public static void setSettingsText(Notification.Builder builder, CharSequence text) {
    }

    public static void setShortcutId(Notification.Builder builder, String id) {
    }

    public static void setTimeoutAfter(Notification.Builder builder, long millis) {
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int behavior) {
    }
}
