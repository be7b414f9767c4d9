// Stand-in for a listenable future: only the type MultiTypeHolder names.
package listenable;

public interface ListenableResult {
}
