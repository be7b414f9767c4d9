// Stand-in for a CameraX config: only the member MultiTypeHolder calls on its delegate.
package imaging;

import actions.TaskAction;

public interface StabilizationMode {
    void setListener(TaskAction action);
}
