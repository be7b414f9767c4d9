// Stand-in for a CameraX config option key: only what MultiTypeHolder names.
package imaging;

public class ReadSource {
}
