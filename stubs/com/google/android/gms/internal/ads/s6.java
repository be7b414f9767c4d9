// Stand-in for the ads SDK's app-open ad under its shrunk name: a placeholder whose show puts up the word for an ad and ends right after.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

public class s6 {
    public final Callbacks b = new Callbacks();

    /** show: once show returns, the content callback hears shown, then dismissed. */
    public void b(Activity activity) {
        Toast.makeText(activity, "Ad", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).post(() -> {
            b.U.onAdShowedFullScreenContent();
            b.U.onAdDismissedFullScreenContent();
        });
    }

    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public FullScreenContentCallback U;
    }
}
