// Stand-in for the futures library's async function: the method MultiTypeHolder overrides.
package futures;

import listenable.ListenableResult;

public interface FutureSource {
    ListenableResult toFuture(Object input);
}
