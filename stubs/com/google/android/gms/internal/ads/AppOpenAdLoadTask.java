// Stand-in for an ads SDK internal loader task: nothing is fetched, the callback gets a placeholder app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;
import m2.a_2;

public final class AppOpenAdLoadTask implements Runnable {
    public final a_2 callback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request, a_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.c(new AppOpenAd());
    }
}
