/*
 * Handles the app-open load result. On success it stores the ad in AppOpenManager's static field
 * and records the load time on the manager. On failure it does nothing, so any earlier ad and time
 * remain.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenManager.appOpenAd = (AppOpenAd) ad;
        // loadTime drives the 4-hour checks in AdsController.refresh and
        // AppOpenManager.showAdIfAvailable.
        this.manager.loadTime = new Date().getTime();
    }
}
