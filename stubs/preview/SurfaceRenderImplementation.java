// Stand-in for a CameraX view internal (SurfaceView implementation): only the members the merged classes call.
package preview;

import androidx.camera.view.PreviewView;

public class SurfaceRenderImplementation extends RenderImplementation {

    public SurfaceRenderImplementation(PreviewView view, PreviewTransform transform) {
    }
}
