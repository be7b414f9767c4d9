// Stand-in for an ads SDK internal task under its shrunk name: only built and handed to an executor or thread.
package com.google.android.gms.internal.ads;

public final class Kk implements Runnable {

    public Kk(Object target, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
