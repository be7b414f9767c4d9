// Stand-in for a CameraX surface output.
package androidx.camera.core;

public class SurfaceOutput {

    public void close() {
    }
}
