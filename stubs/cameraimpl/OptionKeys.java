// Stand-in for a CameraX internal (option keys): only the members the merged classes call.
package cameraimpl;

public class OptionKeys {
    public static final Object OPTION_UNPACKER = new Object();
}
