// Stand-in for the ads SDK's load callback.
package com.google.android.gms.ads;

import k2.i_2;

public abstract class AdLoadCallback {

    /** failed to load */
    public void onAdFailedToLoad(i_2 error) {
    }

    /** loaded */
    public void onAdLoaded(Object ad) {
    }
}
