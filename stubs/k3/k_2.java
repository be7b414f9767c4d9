// Stand-in for Play services' task listeners under their shrunk name: a continuation that completes
// the next task, a success listener or a completion listener, each run on its executor.
package k3;

import java.util.concurrent.Executor;

import tasks.CloseScannerContinuation;
import tasks.CompletionListener;
import tasks.SuccessListener;

public final class k_2 {
    public final Executor executor;
    public final Object listener;
    public final m_2 next;

    public k_2(Executor executor, CloseScannerContinuation continuation, m_2 next) {
        this.executor = executor;
        this.listener = continuation;
        this.next = next;
    }

    public k_2(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        this.next = null;
    }

    /** onComplete(task) */
    public void a(m_2 task) {
        executor.execute(() -> {
            if (next != null) {
                next.c(((CloseScannerContinuation) listener).then(task));
            } else if (listener instanceof SuccessListener) {
                ((SuccessListener) listener).onSuccess(task.getResult());
            } else {
                ((CompletionListener) listener).onComplete(task);
            }
        });
    }
}
