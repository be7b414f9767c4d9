package app.ads;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

public final class AppOpenLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * A failure leaves any previously stored ad and loadTime as they were.
     */
    @Override
    public final void onAdFailedToLoad(k2.i_2 error) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // loadTime feeds the four-hour age check in showAdIfAvailable and refresh.
        AppOpenManager.appOpenAd = (s6) obj;
        long time = new Date().getTime();
        this.manager.loadTime = time;
    }
}
