// Stand-in for a concurrent-futures internal (list future): only the members the merged classes call.
package futures;

import concurrent.ResultCompleter;

public class ListResultFuture {
    public ResultCompleter completer;
}
