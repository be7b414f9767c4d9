// Stand-in for a library's tagged runnable/listener: only the constructor MultiTypeHolder calls.
package actions;

import androidx.camera.core.impl.OnImageAvailableListener;

public class TaskAction implements OnImageAvailableListener {

    public TaskAction(Object owner, int kind, Object value) {
    }
}
