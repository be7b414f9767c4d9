// Stand-in for CameraX's preview use case: only its surface provider interface.
package androidx.camera.core;

public final class Preview {

    private Preview() {
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
