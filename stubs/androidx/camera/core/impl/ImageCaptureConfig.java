// Stand-in for a CameraX internal (capture options): only the members the merged classes call.
package androidx.camera.core.impl;

public class ImageCaptureConfig {
    public static final Object OPTION_BUFFER_FORMAT = new Object();
    public static final Object OPTION_IMAGE_READER_PROXY_PROVIDER = new Object();

    public Object retrieveOption(Object key, Object defaultValue) {
        return null;
    }

    public int getInputFormat() {
        return 0;
    }
}
