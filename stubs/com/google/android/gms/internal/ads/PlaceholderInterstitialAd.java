// Stand-in for the ads SDK's interstitial ad implementation: a placeholder
// whose client keeps the content callback and whose show puts up the word for an ad, as the app-open one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class PlaceholderInterstitialAd extends InterstitialAd {
    private final AppOpenAd placeholder = new AppOpenAd();
    public FullScreenContentClient client = callback -> placeholder.callbacks.fullScreenContentCallback = callback.callback;

    @Override
    public void show(Activity activity) {
        placeholder.show(activity);
    }
}
