// Stand-in for CameraX's process camera provider.
package androidx.camera.lifecycle;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ProcessCameraProvider {

    public static Future<ProcessCameraProvider> getInstance(Context context) {
        // Already completed here, while CameraX's future completes only after CameraX has
        // initialized.
        return CompletableFuture.completedFuture(new ProcessCameraProvider());
    }

    /** The stand-in holds no bindings. */
    public void unbindAll() {
    }
}
