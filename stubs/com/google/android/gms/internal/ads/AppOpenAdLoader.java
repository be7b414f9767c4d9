// Stand-in for the ads SDK's app-open ad loader: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenAdLoader {
    public final AdLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, Object request, int orientation, AdLoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        callback.onAdLoaded(new AppOpenAd());
    }
}
