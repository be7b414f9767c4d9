// Stand-in for a CameraX OpenGL renderer: only the members app.camera calls.
package androidx.camera.core.processing;

import android.view.Surface;

public class OpenGlRenderer {

    public void checkInitialized(boolean check) {
    }

    public void checkGlThread() {
    }

    public void removeOutputSurfaceInternal(Surface surface, boolean unregister) {
    }
}
