// Stand-in for CameraX's CameraXExecutors: only the members the merged classes call.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static IoExecutor ioExecutor() {
        return null;
    }

    public static Executor mainThreadExecutor() {
        // Null here, unlike CameraX, which returns an executor that posts to the main thread.
        return null;
    }
}
