// Stand-in for a CameraX internal (state checks): only the members the merged classes call.
package androidx.camera.core.impl.utils;

public class StateChecks {

    public static void check(String message, boolean condition) {
    }
}
