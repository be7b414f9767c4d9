// Stand-in for a CameraX internal (surface output): only the members the merged classes call.
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

public class ImmediateSurface extends DeferrableSurface {

    public ImmediateSurface(Surface surface, Size size, int format) {
    }
}
