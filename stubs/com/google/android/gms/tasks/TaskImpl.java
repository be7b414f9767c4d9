// Stand-in for Play services' Task implementation: a result, and a listener
// queue listenerQueue that runListeners() flushes once the task is complete.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl implements Task {
    public final Queue listenerQueue = new Queue();
    public boolean complete;
    public Object result;

    /** Completes the task and runs its listeners. */
    public void setResult(Object result) {
        // A second call overwrites the result and runs only the listeners queued since, while Play
        // services throws on a task that is already complete.
        this.result = result;
        this.complete = true;
        runListeners();
    }

    @Override
    public Object getResult() {
        return result;
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(new QueuedListener(executor, listener));
        runListeners();
        return this;
    }

    /** Runs the queued listeners when the task is complete. */
    public void runListeners() {
        if (!complete) {
            return;
        }
        List<QueuedListener> listeners = new ArrayList<>(listenerQueue.listeners);
        listenerQueue.listeners.clear();
        for (QueuedListener listener : listeners) {
            listener.onComplete(this);
        }
    }

    /** listener queue */
    public static final class Queue {
        public final List<QueuedListener> listeners = new ArrayList<>();

        public void add(QueuedListener listener) {
            listeners.add(listener);
        }
    }
}
