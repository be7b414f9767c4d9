// Stand-in for CameraX's video encoder session: only the member MultiTypeHolder calls.
package recording;

public class CloseableTask {

    public void abort() {
    }
}
