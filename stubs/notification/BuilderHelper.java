// Stand-in for an AndroidX notification compat internal (builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class BuilderHelper {

    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        // Null, where the platform constructs a Notification.Action.Builder.
        return null;
    }
}
