// Stand-in for a CameraX internal (executors): only the members the merged classes call.
package threading;

import androidx.camera.core.impl.utils.executor.IoExecutor;

import java.util.concurrent.Executor;

public class ExecutorProvider {

    public static IoExecutor ioExecutor() {
        return null;
    }

    public static Executor mainThreadExecutor() {
        return null;
    }
}
