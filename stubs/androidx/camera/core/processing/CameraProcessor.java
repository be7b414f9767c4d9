// Stand-in for a CameraX internal (processor): only the members the merged classes call.
package androidx.camera.core.processing;

import java.util.concurrent.Executor;

public class CameraProcessor {

    public CameraProcessor(Executor executor) {
    }
}
