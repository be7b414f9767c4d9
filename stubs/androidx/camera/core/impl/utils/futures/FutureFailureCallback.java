// Stand-in for a CameraX future callback's failure half: the method MultiTypeHolder overrides.
package androidx.camera.core.impl.utils.futures;

public interface FutureFailureCallback {
    void onFailure(Throwable th);
}
