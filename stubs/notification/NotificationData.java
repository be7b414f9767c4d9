// Stand-in for an AndroidX notification compat internal (builder data): only the members the merged classes call.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Bare fields: unlike NotificationCompat.Builder, actions starts null and showWhen false.
 */
public class NotificationData {
    public Context context;
    public String channelId;
    public Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public ArrayList actions;
    public Bundle extras;
    public boolean showWhen;
    public boolean localOnly;
    public ArrayList people;
    public ArrayList persons;
    public ArrayList invisibleActions;
    public boolean allowSystemGeneratedContextualActions;
}
