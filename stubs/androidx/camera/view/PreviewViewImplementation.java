// Stand-in for a CameraX view internal (preview view implementation): only the members the merged classes call.
package androidx.camera.view;

import androidx.camera.core.SurfaceRequestData;

public class PreviewViewImplementation {

    public void handleSurfaceRequest(SurfaceRequestData request, TaggedListener listener) {
    }
}
