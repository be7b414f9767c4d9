// Stand-in for a CameraX internal (thread checks): only the members the merged classes call.
package threads;

public class ThreadChecks {

    public static boolean isMainThread() {
        // Always false in this stub, unlike CameraX, which checks the caller's thread.
        return false;
    }
}
