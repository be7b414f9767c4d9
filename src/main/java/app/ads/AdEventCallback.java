/*
 * Clears the shared holder's ad once a full-screen ad is closed, reaching that holder through the
 * load callback passed in.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen content callback attached to a loaded ad of an AdLoadCallback.
 */
public final class AdEventCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    /**
     * Must not be null, because dismissal dereferences it.
     */
    public AdEventCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drops the ad after dismissal so it is not shown a second time.
        loadCallback.holder.ad = null;
    }
}
