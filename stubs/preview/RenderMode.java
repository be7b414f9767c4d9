// Stand-in for a CameraX view internal (implementation mode): only the members the merged classes call.
package preview;

public class RenderMode {
}
