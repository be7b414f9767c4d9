// Stand-in for a CameraX internal (surface request): only the members the merged classes call.
package androidx.camera.core;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.TaggedListener;

public class SurfaceRequestData {
    public CameraInternal camera;

    public void setTransformationInfoListener(Executor executor, TaggedListener listener) {
    }
}
