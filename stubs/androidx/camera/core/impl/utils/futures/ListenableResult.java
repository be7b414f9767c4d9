// Stand-in for a listenable future: only the type MultiTypeHolder names.
package androidx.camera.core.impl.utils.futures;

public interface ListenableResult {
}
