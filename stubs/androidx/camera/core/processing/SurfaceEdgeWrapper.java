// Stand-in for a CameraX internal (surface edge): only the members the merged classes call.
package androidx.camera.core.processing;

import androidx.camera.core.impl.ImageReaderProxy;

public class SurfaceEdgeWrapper {

    public SurfaceEdgeWrapper(ImageReaderProxy reader) {
    }
}
