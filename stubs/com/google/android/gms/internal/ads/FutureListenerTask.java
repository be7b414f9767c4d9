// Stand-in for an ads SDK internal (future listener task): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import concurrent.TaskFuture;

public class FutureListenerTask implements Runnable {

    public FutureListenerTask(TaskFuture future, int kind, SignalCallbackTask callback) {
    }

    @Override
    public void run() {
    }
}
