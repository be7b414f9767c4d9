// Stand-in for an ads SDK internal listener under its shrunk name: only built and passed on.
package com.google.android.gms.internal.ads;

public final class Rm {

    public Rm(int kind, Object target) {
    }
}
