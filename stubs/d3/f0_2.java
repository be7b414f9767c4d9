// Stand-in for CameraX's main-thread check under its shrunk name.
package d3;

import android.os.Looper;

public final class f0_2 {

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
