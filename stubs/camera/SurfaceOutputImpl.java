// Stand-in for a CameraX internal (surface output): only the members the merged classes call.
package camera;

import cameraimpl.SurfaceRequestHandle;

import android.util.Size;
import android.view.Surface;

public class SurfaceOutputImpl extends SurfaceRequestHandle {

    public SurfaceOutputImpl(Surface surface, Size size, int format) {
    }
}
