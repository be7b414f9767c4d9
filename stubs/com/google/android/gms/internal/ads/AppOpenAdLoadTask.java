// Stand-in for an ads SDK internal loader task: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenAdLoadTask implements Runnable {
    public final AdLoadCallback callback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request, AdLoadCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdLoaded(new AppOpenAd());
    }
}
