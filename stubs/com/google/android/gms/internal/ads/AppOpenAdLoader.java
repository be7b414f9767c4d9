// Stand-in for the ads SDK's app-open ad loader: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import m2.a_2;

public final class AppOpenAdLoader {
    public final a_2 callback;

    public AppOpenAdLoader(Context context, String adUnitId, Object request, int orientation, a_2 callback) {
        this.callback = callback;
    }

    public void load() {
        callback.c(new AppOpenAd());
    }
}
