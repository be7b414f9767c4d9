// Stand-in for an ads SDK internal loader task under its shrunk name: nothing is fetched, the callback gets a placeholder app-open ad.
package A2;

import android.content.Context;

import com.google.android.gms.internal.ads.s6;

import k2.d_2;
import com.google.android.gms.ads.AdLoadCallback;

public final class A_2 implements Runnable {
    public final AdLoadCallback callback;

    public A_2(Context context, String adUnitId, d_2 request, AdLoadCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdLoaded(new s6());
    }
}
