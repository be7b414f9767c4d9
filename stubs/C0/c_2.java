// Stand-in for an outlined VibrationEffect call under its shrunk name (API 26+).
package C0;

import android.os.VibrationEffect;

public final class c_2 {

    /** A one-shot vibration of 500 ms at the default amplitude. */
    public static VibrationEffect i() {
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
