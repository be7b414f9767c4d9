// Stand-in for the ads SDK's app-open ad loader under its shrunk name: nothing is fetched, the callback hears "no fill".
package com.google.android.gms.internal.ads;

import android.content.Context;

import k2.i_2;
import m2.a_2;

public final class B6 {
    public final a_2 callback;

    public B6(Context context, String adUnitId, Object request, int orientation, a_2 callback) {
        this.callback = callback;
    }

    /** load */
    public void a() {
        callback.b(new i_2(3, "No fill."));
    }
}
