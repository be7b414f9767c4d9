// Stand-in for a CameraX view internal (preview view implementation): only the members the merged classes call.
package preview;

import camera.SurfaceRequestData;
import cameracore.TaggedListener;

public class RenderImplementation {

    public void handleSurfaceRequest(SurfaceRequestData request, TaggedListener listener) {
    }
}
