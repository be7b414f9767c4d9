// Stand-in for an ads SDK internal task under its shrunk name: only built and handed to an executor.
package com.google.android.gms.internal.ads;

public final class Jk implements Runnable {

    public Jk(Object target, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
