// Stand-in for a CameraX future callback's failure half: the method MultiTypeHolder overrides.
package imaging;

public interface SurfaceSession {
    void onConfigureFailed(Throwable th);
}
