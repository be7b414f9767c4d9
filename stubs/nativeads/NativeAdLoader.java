// Stand-in for the ads SDK's native ad loader: nothing is fetched, every load hands the listener a placeholder ad whose headline is the word for an ad.
package nativeads;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeAdImpl;

import com.google.android.gms.ads.AdListener;

public final class NativeAdLoader {

    public static void load(Context context, String adUnitId, NativeAdListener listener, AdListener adListener) {
        NativeAdImpl ad = new NativeAdImpl();
        ad.remote = new NativeAdImpl.Remote() {
            public void destroy() {
            }

            public String getHeadline() {
                return "Ad";
            }

            public String getCallToAction() {
                return null;
            }

            public String getAdvertiser() {
                return null;
            }
        };
        // Calls back at once on the caller's thread; the ads SDK loads asynchronously.
        listener.onNativeAdLoaded(ad);
        adListener.onAdLoaded();
    }
}
