// Stand-in for a library's tagged runnable/listener: only the constructor MultiTypeHolder calls.
package actions;

import imaging.ResultListener;

public class TaskAction implements ResultListener {

    public TaskAction(Object owner, int kind, Object value) {
    }
}
