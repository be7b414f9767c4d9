// Stand-in for a CameraX internal (surface provider): only the members the merged classes call.
package androidx.camera.core;

public interface SurfaceRequestListener {

    void onSurfaceRequested(SurfaceRequestData request);
}
