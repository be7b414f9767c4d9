// Stand-in for the futures library's helpers: only the member MultiTypeHolder calls.
package androidx.camera.core.impl.utils.futures;

public final class Futures {

    public static ListenableResult immediateFuture(Object value) {
        // Null here, unlike CameraX, which returns a future already completed with the value.
        return null;
    }
}
