// Stand-in for a CameraX internal (surface request): only the members the merged classes call.
package camera;

import java.util.concurrent.Executor;

import cameracore.CameraHandle;
import cameracore.TaggedListener;

public class SurfaceRequestData {
    public CameraHandle camera;

    public void setInfoListener(Executor executor, TaggedListener listener) {
    }
}
