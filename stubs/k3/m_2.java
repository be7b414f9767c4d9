// Stand-in for Play services' Task implementation under its shrunk name: a result, and a listener
// queue b that l() flushes once the task is complete.
package k3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.PendingWork;
import tasks.SuccessListener;

public final class m_2 implements PendingWork {
    public final Queue b = new Queue();
    public boolean complete;
    public Object result;

    /** setResult: completes the task and runs its listeners. */
    public void c(Object result) {
        this.result = result;
        this.complete = true;
        l();
    }

    @Override
    public Object getResult() {
        return result;
    }

    /** addOnSuccessListener */
    public m_2 b(Executor executor, SuccessListener listener) {
        b.n(new k_2(executor, listener));
        l();
        return this;
    }

    /** Runs the queued listeners when the task is complete. */
    public void l() {
        if (!complete) {
            return;
        }
        List<k_2> listeners = new ArrayList<>(b.listeners);
        b.listeners.clear();
        for (k_2 listener : listeners) {
            listener.a(this);
        }
    }

    /** listener queue */
    public static final class Queue {
        public final List<k_2> listeners = new ArrayList<>();

        /** add */
        public void n(k_2 listener) {
            listeners.add(listener);
        }
    }
}
