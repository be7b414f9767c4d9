// Stand-in for a CameraX internal (stabilization mode): only the members the merged classes call.
package cameraimpl;

public class StabilizationMode {
}
