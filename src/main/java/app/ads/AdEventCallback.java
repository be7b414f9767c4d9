package app.ads;

/**
 * Full-screen content callback attached to a loaded ad of an AdLoadCallback.
 */
public final class AdEventCallback extends k2.q_2 {
    public final AdLoadCallback loadCallback;

    public AdEventCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void a() {
        // Drops the ad after dismissal so it is not shown a second time.
        loadCallback.ad.W = null;
    }
}
