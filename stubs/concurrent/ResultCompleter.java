// Stand-in for a concurrent-futures internal (completer): only the members the merged classes call.
package concurrent;

public class ResultCompleter {
}
