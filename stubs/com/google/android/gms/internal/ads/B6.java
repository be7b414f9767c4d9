// Stand-in for the ads SDK's app-open ad loader under its shrunk name: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import m2.a_2;

public final class B6 {
    public final a_2 callback;

    public B6(Context context, String adUnitId, Object request, int orientation, a_2 callback) {
        this.callback = callback;
    }

    /** load */
    public void a() {
        callback.c(new s6());
    }
}
