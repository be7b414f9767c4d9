// Stand-in for an ads SDK internal (SDK singleton): only the members the merged classes call.
package adsruntime;

import adsutil.DeviceInfoUtils;

import android.content.Context;

import com.google.android.gms.internal.ads.NetworkSettings;

public class AdsSdkSingleton {
    public static AdsSdkSingleton instance;

    public Object clock;
    public AppState appState;
    public DeviceInfoUtils deviceInfo;
    public NetworkSettings networkSettings;
    public adruntime.ErrorReporter errorReporter;

    /** The app state helper. */
    public static class AppState {
        public String plugin;

        public boolean a(Context context) {
            return false;
        }

        public void reportException(String tag, Throwable failure) {
        }
    }
}
