// Stand-in for a concurrent-futures internal (completer): only the members the merged classes call.
package androidx.concurrent.futures;

public class ResultCompleter {
}
