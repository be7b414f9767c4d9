// Stand-in for a CameraX config: only the member MultiTypeHolder calls on its delegate.
package androidx.camera.core.impl;

import actions.TaskAction;

public interface Config {
    void setListener(TaskAction action);
}
