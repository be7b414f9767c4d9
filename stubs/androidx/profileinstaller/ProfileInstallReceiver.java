// Stand-in for the profile installer's broadcast receiver: only what MultiTypeHolder uses (setResultCode is BroadcastReceiver's).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {

    /**
     * Ignores every intent, unlike the library's.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
