// Stand-in for CameraX's options bundle: holds no options.
package androidx.camera.core.impl;

public final class OptionsBundle {

    public Object retrieveOption(Object option, Object defaultValue) {
        return defaultValue;
    }
}
