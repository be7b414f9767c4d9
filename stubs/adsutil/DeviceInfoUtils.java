// Stand-in for an ads SDK internal (device info): only the members the merged classes call.
package adsutil;

import android.content.Context;

public class DeviceInfoUtils {

    public static String getDeviceName() {
        return null;
    }

    public static boolean isLiteSdk(Context context) {
        return false;
    }

    public static boolean isBstar(Context context) {
        return false;
    }
}
