// Stand-in for CameraX's logger: only the member MultiTypeHolder calls.
package logging;

public final class LogHelper {

    /**
     * Logs nothing, unlike CameraX's Logger.
     */
    public static void error(String tag, String message, Throwable th) {
    }
}
