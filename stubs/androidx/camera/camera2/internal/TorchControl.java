// Stand-in for CameraX's torch control.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.ForwardingCameraInfo;

public final class TorchControl {
    public final ForwardingCameraInfo info;

    public TorchControl(ForwardingCameraInfo info) {
        this.info = info;
    }

    /** The torch state becomes 1 (on) or 0 (off). */
    public void enableTorch(boolean on) {
        // Sets the state even when there is no flash unit, unlike CameraX, which fails the
        // returned future when the camera has no flash unit.
        info.cameraInfo.torch.value = on ? 1 : 0;
    }
}
