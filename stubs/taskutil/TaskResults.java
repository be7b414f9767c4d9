// Stand-in for Play services' Tasks helpers: only the member MultiTypeHolder calls.
package taskutil;

import taskapi.TaskResult;

public final class TaskResults {

    public static TaskResult forException(Exception exception) {
        return null;
    }
}
