// Stand-in for the futures library's async function: the method MultiTypeHolder overrides.
package androidx.camera.core.impl.utils.futures;

public interface AsyncFunction {
    ListenableResult apply(Object input);
}
