// Stand-in for CameraX's surface request: only the members app.camera calls.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public Size resolution;

    /**
     * Ignores the surface and never calls the result listener, unlike CameraX, which calls it once
     * the surface is no longer in use.
     */
    public void provideSurface(Surface surface, Executor executor, androidx.core.util.Consumer resultListener) {
    }
}
