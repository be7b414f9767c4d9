// Stand-in for a CameraX internal (surface edge): only the members the merged classes call.
package camera;

import imaging.FrameSource;

public class SurfaceEdgeWrapper {

    public SurfaceEdgeWrapper(FrameSource reader) {
    }
}
