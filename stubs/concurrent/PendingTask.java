// Stand-in for a library's pending task: only the type MultiTypeHolder names.
package concurrent;

public class PendingTask {
}
