// Stand-in for a futures library internal (future callback): only the members the merged classes call.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback {

    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
