// Stand-in for the ads SDK's ad listener: the callbacks the app's listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    public void k() {
    }

    public void v() {
    }
}
