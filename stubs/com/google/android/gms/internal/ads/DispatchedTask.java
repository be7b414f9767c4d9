// Stand-in for an ads SDK internal task: only built and handed to an executor.
package com.google.android.gms.internal.ads;

public final class DispatchedTask implements Runnable {

    public DispatchedTask(Object target, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
