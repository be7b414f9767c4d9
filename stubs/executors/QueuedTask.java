// Stand-in for a queued task (runnable and its executor).
package executors;

import java.util.concurrent.Executor;

public final class QueuedTask {
    public final Executor executor;
    public final Runnable runnable;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
