// Stand-in for Play services' Task: only the members MultiTypeHolder uses.
package taskapi;

public class TaskResult {
    public boolean canceled;

    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}
