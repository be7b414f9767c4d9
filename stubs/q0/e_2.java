// Stand-in for AndroidX core's ContextCompat/ActivityCompat helpers under their shrunk name.
package q0;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class e_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** requestPermissions. */
    public static void i(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** getMainExecutor. */
    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
