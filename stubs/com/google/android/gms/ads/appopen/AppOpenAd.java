// Stand-in for the ads SDK's app-open ad: a placeholder whose show puts up the word for an ad and ends right after.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    public final Callbacks callbacks = new Callbacks();

    /** Once show returns, the content callback hears shown, then dismissed. */
    public void show(Activity activity) {
        Toast.makeText(activity, "Ad", Toast.LENGTH_SHORT).show();
        // Throws on the main thread if no content callback was set, whereas the SDK's app-open ad
        // runs without one.
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.fullScreenContentCallback.onAdShowedFullScreenContent();
            callbacks.fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public FullScreenContentCallback fullScreenContentCallback;
    }
}
