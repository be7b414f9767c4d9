// Stand-in for a futures library internal (future helpers): only the members the merged classes call.
package androidx.camera.core.impl.utils.futures;

import concurrent.TaskFuture;

public class SchedulerHolder {

    public static TaskFuture nonCancellationPropagating(TaskFuture future) {
        return null;
    }
}
