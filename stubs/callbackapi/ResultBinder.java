// Stand-in for a Play services internal (result callback binder): only the members the merged classes call.
package callbackapi;

import tasks.TaskSource;

public class ResultBinder {

    public ResultBinder(TaskSource source, int kind) {
    }
}
