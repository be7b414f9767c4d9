// Stand-in for an ads SDK internal (future listener task): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import concurrent.TaskFuture;

public class Hy implements Runnable {

    public Hy(TaskFuture future, int kind, st callback) {
    }

    @Override
    public void run() {
    }
}
