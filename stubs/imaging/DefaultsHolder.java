// Stand-in for CameraX's empty options bundle: only the members MultiTypeHolder uses.
package imaging;

import actions.TaskAction;

public class DefaultsHolder implements StabilizationMode {
    public static final DefaultsHolder EMPTY = new DefaultsHolder();

    public Object write(ReadSource source, Object value) {
        return null;
    }

    @Override
    public void setListener(TaskAction action) {
    }
}
