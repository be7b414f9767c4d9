// Stand-in for an ads SDK internal loader task under its shrunk name: nothing is fetched, the callback gets a placeholder app-open ad.
package A2;

import android.content.Context;

import com.google.android.gms.internal.ads.s6;

import com.google.android.gms.ads.AdRequest;
import m2.a_2;

public final class A_2 implements Runnable {
    public final a_2 callback;

    public A_2(Context context, String adUnitId, AdRequest request, a_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.c(new s6());
    }
}
