// Stand-in for a CameraX internal (dynamic range): only the members the merged classes call.
package camera;

public class DynamicRangeSpec {
}
