// Stand-in for CameraX's camera info: the flash unit and torch state of the camera info it wraps.
package androidx.camera.core.impl;

public final class ForwardingCameraInfo {
    public final Info cameraInfo;

    public ForwardingCameraInfo(boolean hasFlash) {
        this.cameraInfo = new Info(hasFlash);
    }

    public static final class Info {
        public final boolean hasFlash;
        /** torch state: 0 off, 1 on */
        public final State torch = new State();

        Info(boolean hasFlash) {
            this.hasFlash = hasFlash;
        }

        public boolean hasFlashUnit() {
            return hasFlash;
        }

        public State getTorchState() {
            return torch;
        }
    }

    /** live data of the torch state */
    public static final class State {
        public Object value = 0;

        public Object getValue() {
            return value;
        }
    }
}
