// Stand-in for a CameraX internal (termination task): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import androidx.camera.core.processing.SurfaceEdgeWrapper;

public class ResultCallback implements Runnable {

    public ResultCallback(SurfaceEdgeWrapper edge, int kind) {
    }

    @Override
    public void run() {
    }
}
