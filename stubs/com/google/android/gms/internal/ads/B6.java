// Stand-in for the ads SDK's app-open ad loader under its shrunk name: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public final class B6 {
    public final AdLoadCallback callback;

    public B6(Context context, String adUnitId, Object request, int orientation, AdLoadCallback callback) {
        this.callback = callback;
    }

    /** load */
    public void a() {
        callback.onAdLoaded(new s6());
    }
}
