// Stand-in for a CameraX internal (closeable resource): only the members the merged classes call.
package camera;

public class CloseableResource {

    public void close() {
    }
}
