// Stand-in for a CameraX internal (surface): only the members the merged classes call.
package cameraimpl;

import concurrent.TaskFuture;

public class SurfaceRequestHandle {
    public TaskFuture terminationFuture;

    public void close() {
    }
}
