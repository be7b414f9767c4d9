// Stand-in for the ads SDK's interstitial ad: nothing is fetched, every load gets a placeholder ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.PlaceholderInterstitialAd;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    /** The callback hears that a placeholder ad loaded. */
    public static void load(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        // Answers before load returns and never fails, whereas the SDK loads later and can fail.
        callback.onAdLoaded(new PlaceholderInterstitialAd());
    }

    /** Puts the ad up over the activity. */
    public abstract void show(Activity activity);
}
