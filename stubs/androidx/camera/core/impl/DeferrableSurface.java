// Stand-in for a CameraX internal (surface): only the members the merged classes call.
package androidx.camera.core.impl;

import concurrent.TaskFuture;

public class DeferrableSurface {
    public TaskFuture terminationFuture;

    public void close() {
    }
}
