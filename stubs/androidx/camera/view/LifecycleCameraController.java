// Stand-in for CameraX's lifecycle camera controller: binds to the lifecycle owner.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.core.CameraSelector;

public class LifecycleCameraController extends CameraController {
    public LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
        super(context);
    }

    @Override
    public LifecycleCamera startCamera() {
        // Makes a camera from flags; CameraX binds use cases to the owner.
        if (lifecycleOwner == null) {
            return null;
        }
        boolean front = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA;
        return new LifecycleCamera(front, !front && picture() != null);
    }
}
