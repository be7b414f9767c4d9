// Stand-in for Play services' task listeners: a continuation that completes
// the next task, a success listener or a completion listener, each run on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.CloseScannerContinuation;

public final class QueuedListener {
    public final Executor executor;
    public final Object listener;
    public final TaskImpl next;

    public QueuedListener(Executor executor, CloseScannerContinuation continuation, TaskImpl next) {
        this.executor = executor;
        this.listener = continuation;
        this.next = next;
    }

    public QueuedListener(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        this.next = null;
    }

    public void onComplete(TaskImpl task) {
        // Success listeners run on any completion here, while Play services runs them only when
        // the task succeeded.
        executor.execute(() -> {
            if (next != null) {
                next.setResult(((CloseScannerContinuation) listener).then(task));
            } else if (listener instanceof OnSuccessListener) {
                ((OnSuccessListener) listener).onSuccess(task.getResult());
            } else {
                ((OnCompleteListener) listener).onComplete(task);
            }
        });
    }
}
