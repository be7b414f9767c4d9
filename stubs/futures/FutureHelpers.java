// Stand-in for the futures library's helpers: only the member MultiTypeHolder calls.
package futures;

import listenable.ListenableResult;

public final class FutureHelpers {

    public static ListenableResult immediate(Object value) {
        return null;
    }
}
