// Stand-in for the ads SDK's load callback.
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {

    /** failed to load */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** loaded */
    public void onAdLoaded(Object ad) {
    }
}
