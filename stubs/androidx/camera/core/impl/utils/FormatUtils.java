// Stand-in for a CameraX internal (string helpers): only the members the merged classes call.
package androidx.camera.core.impl.utils;

public class FormatUtils {

    public static String concat(String first, String second) {
        return null;
    }

    public static String describe(Object value, String fallback) {
        return null;
    }
}
