// Stand-in for an AndroidX notification compat internal (builder calls): only the members the merged classes call.
package notification;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Every setter here leaves the builder unchanged, while Notification.Builder applies each value.
 */
public class ChannelHelper {

    public static void setCategory(Notification.Builder builder, String category) {
    }

    public static void setColor(Notification.Builder builder, int color) {
    }

    public static void setVisibility(Notification.Builder builder, int visibility) {
    }

    public static void setPublicVersion(Notification.Builder builder, Notification publicVersion) {
    }

    public static void setSound(Notification.Builder builder, Uri sound, AudioAttributes attributes) {
    }

    public static void addPerson(Notification.Builder builder, String person) {
    }
}
