// Stand-in for a CameraX internal (surface provider): only the members the merged classes call.
package camera;

public interface SurfaceRequestListener {

    void onSurfaceRequested(SurfaceRequestData request);
}
