// Stand-in for Play services' TaskCompletionSource: only the type MultiTypeHolder names.
package taskapi;

public class TaskCompletion {
}
