// Stand-in for a CameraX internal (option keys): only the members the merged classes call.
package app.camera;

public class ProcessorOptionKeys {
    public static final Object OPTION_IO_EXECUTOR = new Object();
}
