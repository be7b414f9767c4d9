// Stand-in for the ads SDK's precondition checks under their shrunk name.
package M2;

import android.os.Looper;

public final class z {

    /** checkNotNull */
    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** checkMainThread */
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
