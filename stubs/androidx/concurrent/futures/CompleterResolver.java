// Stand-in for a concurrent-futures internal (completer resolver): only the members the merged classes call.
package androidx.concurrent.futures;

public interface CompleterResolver {

    Object attachCompleter(ResultCompleter completer);
}
