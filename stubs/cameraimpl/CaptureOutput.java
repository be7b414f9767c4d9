// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package cameraimpl;

public class CaptureOutput {
}
