// Stand-in for a CameraX internal (capture callback marker): only the members the merged classes call.
package cameraimpl;

public interface Filter {
}
