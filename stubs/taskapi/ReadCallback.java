// Stand-in for Play services' task continuation: the method MultiTypeHolder overrides.
package taskapi;

public interface ReadCallback {
    Object then(TaskResult task);
}
