// Stand-in for CameraX's image output config: the target rotation option.
package androidx.camera.core.impl;

public final class ImageOutputConfig {
    public static final Object OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";

    /** the config */
    public Object getConfig() {
        return new OptionsBundle();
    }
}
