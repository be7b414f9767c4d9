// Stand-in for a CameraX internal (option keys): only the members the merged classes call.
package androidx.camera.core.internal;

public class IoConfig {
    public static final Object OPTION_IO_EXECUTOR = new Object();
}
