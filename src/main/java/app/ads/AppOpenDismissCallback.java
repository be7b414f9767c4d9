package app.ads;

import k2.q_2;

public final class AppOpenDismissCallback extends q_2 {

    @Override
    public final void a() {
        // Drops the ad after dismissal so it is not shown a second time.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.adDisabled = true;
    }

    @Override
    public final void d() {
        // Blocks another show while this one is on screen.
        AppOpenManager.isShowingAd = true;
    }
}
