// Stand-in for a futures callback's success half: the method MultiTypeHolder overrides.
package androidx.camera.core.impl.utils.futures;

public interface FutureSuccessCallback {
    void onSuccess(Object result);
}
