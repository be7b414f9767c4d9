// Stand-in for a concurrent-futures internal (list future): only the members the merged classes call.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResultCompleter;

public class ListFuture {
    public ResultCompleter completer;
}
