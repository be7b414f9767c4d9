// Stand-in for a CameraX internal (state checks): only the members the merged classes call.
package camera;

public class StateChecks {

    public static void check(String message, boolean condition) {
    }
}
