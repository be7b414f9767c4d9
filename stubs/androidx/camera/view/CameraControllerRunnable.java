// Stand-in for a CameraX controller runnable (kind 28: restores the selector; the stand-in never fails to bind).
package androidx.camera.view;

public final class CameraControllerRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public CameraControllerRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
