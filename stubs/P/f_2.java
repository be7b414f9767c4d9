// Stand-in for CameraX's process camera provider under its shrunk name.
package P;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class f_2 {

    /** getInstance */
    public static Future<f_2> c(Context context) {
        return CompletableFuture.completedFuture(new f_2());
    }

    /** unbindAll: the stand-in holds no bindings. */
    public void e() {
    }
}
