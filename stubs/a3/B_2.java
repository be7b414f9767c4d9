// Stand-in for the consent library's main-thread handler holder under its shrunk name.
package a3;

import android.os.Handler;
import android.os.Looper;

public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
