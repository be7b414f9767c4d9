// Stand-in for CameraX's CameraXExecutors: only the members the merged classes call.
package androidx.camera.core.impl.utils.executor;

import executors.IoExecutor;

import java.util.concurrent.Executor;

public class CameraXExecutors {

    public static IoExecutor ioExecutor() {
        return null;
    }

    public static Executor mainThreadExecutor() {
        return null;
    }
}
