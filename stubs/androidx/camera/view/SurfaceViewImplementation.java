// Stand-in for a CameraX view internal (SurfaceView implementation): only the members the merged classes call.
package androidx.camera.view;

public class SurfaceViewImplementation extends PreviewViewImplementation {

    public SurfaceViewImplementation(PreviewView view, PreviewTransformation transform) {
    }
}
