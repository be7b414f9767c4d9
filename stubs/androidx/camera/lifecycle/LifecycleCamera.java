// Stand-in for a CameraX camera: its control (with the torch control) and its info.
package androidx.camera.lifecycle;

import androidx.camera.camera2.internal.TorchControl;
import androidx.camera.core.impl.ForwardingCameraInfo;

public final class LifecycleCamera {
    public final boolean front;
    public final ForwardingCameraInfo cameraInfo;
    public final Control cameraControl;

    public LifecycleCamera(boolean front, boolean hasFlash) {
        this.front = front;
        this.cameraInfo = new ForwardingCameraInfo(hasFlash);
        this.cameraControl = new Control(new TorchControl(cameraInfo));
    }

    /** camera control */
    public static final class Control {
        /** torch control */
        public final TorchControl torchControl;

        Control(TorchControl torch) {
            this.torchControl = torch;
        }
    }
}
