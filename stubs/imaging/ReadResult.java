// Stand-in for a CameraX config option priority: only what MultiTypeHolder names.
package imaging;

public class ReadResult {
}
