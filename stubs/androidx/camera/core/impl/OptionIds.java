// Stand-in for a CameraX internal (option keys): only the members the merged classes call.
package androidx.camera.core.impl;

public class OptionIds {
    public static final Object OPTION_INPUT_FORMAT = new Object();
}
