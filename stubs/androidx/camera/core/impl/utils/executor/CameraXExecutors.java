// Stand-in for CameraX's direct executor.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
