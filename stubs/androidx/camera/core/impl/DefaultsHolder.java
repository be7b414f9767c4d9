// Stand-in for CameraX's empty options bundle: only the members MultiTypeHolder uses.
package androidx.camera.core.impl;

import actions.TaskAction;

public class DefaultsHolder implements Config {
    public static final DefaultsHolder EMPTY = new DefaultsHolder();

    public Object retrieveOption(ConfigOption source, Object value) {
        return null;
    }

    @Override
    public void setListener(TaskAction action) {
    }
}
