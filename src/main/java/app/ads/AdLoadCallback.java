package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.wa;

import q2.J_2;
import q2.s_2;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final ck ad;

    public AdLoadCallback(ck ck) {
        this.ad = ck;
    }

    @Override
    public final void onAdFailedToLoad(k2.i_2 error) {
        // A failed load clears ad.W, so no earlier ad is kept.
        this.ad.W = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Assumes the loaded object is a wa.
        v2.a_2 loadedAd = (v2.a_2) obj;
        this.ad.W = loadedAd;
        AdEventCallback callback = new AdEventCallback(this);
        wa nativeAd = (wa) loadedAd;
        try {
            J_2 client = nativeAd.c;
            // The callback is only attached when a client exists. A RemoteException is logged and
            // not rethrown.
            if (client != null) {
                client.E2(new s_2(callback));
            }
        } catch (RemoteException e) {
            adlog.AdErrorLogger.error("#007 Could not call remote method.", e);
        }
    }
}
