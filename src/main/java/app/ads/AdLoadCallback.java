/*
 * Receives the result of an interstitial load for one InterstitialAdHolder. A successful load
 * stores the ad in the holder and registers an AdEventCallback, built from this callback, on the
 * ad's full-screen content client. A failed load sets the holder's ad to null.
 * AdsController.refresh creates one of these each time it calls InterstitialAd.load.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.FullScreenContentClient;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.PlaceholderInterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final InterstitialAdHolder holder;

    public AdLoadCallback(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears holder.ad, so no earlier ad is kept.
        this.holder.ad = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Assumes the loaded object is a PlaceholderInterstitialAd.
        InterstitialAd loadedAd = (InterstitialAd) ad;
        this.holder.ad = loadedAd;
        // The event callback takes this load callback as its argument.
        AdEventCallback callback = new AdEventCallback(this);
        PlaceholderInterstitialAd interstitialAd = (PlaceholderInterstitialAd) loadedAd;
        try {
            FullScreenContentClient client = interstitialAd.client;
            // A null client skips registration, but the ad stays stored in the holder.
            if (client != null) {
                client.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            // The remote failure is logged and not rethrown, so holder.ad keeps the loaded ad even
            // when the callback could not be attached.
            adlog.AdErrorLogger.error("#007 Could not call remote method.", e);
        }
    }
}
