package app.ads;

import com.google.android.gms.internal.ads.s6;

import java.util.Date;

public final class AppOpenLoadCallback extends m2.a_2 {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * A failure leaves any previously stored ad and loadTime as they were.
     */
    @Override
    public final void b(k2.i_2 error) {
    }

    @Override
    public final void c(Object ad) {
        // loadTime feeds the four-hour age check in showAdIfAvailable and refresh.
        AppOpenManager.appOpenAd = (s6) ad;
        this.manager.loadTime = new Date().getTime();
    }
}
