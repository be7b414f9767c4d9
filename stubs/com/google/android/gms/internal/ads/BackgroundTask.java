// Stand-in for an ads SDK internal task: only built and handed to an executor or thread.
package com.google.android.gms.internal.ads;

public final class BackgroundTask implements Runnable {

    public BackgroundTask(Object target, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
