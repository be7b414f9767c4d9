/*
 * Keeps AppOpenManager's static state in step with the app-open ad's full-screen display. Showing
 * the ad sets isShowingAd. Dismissal clears the ad and the showing flag and sets adDisabled.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenDismissCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        // With the ad cleared, the next AdsController.refresh sees null and requests a new one.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.adDisabled = true;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
