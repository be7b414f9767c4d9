// Stand-in for the ads SDK's native ad loader: nothing is fetched, every load hands the listener a placeholder ad whose headline is the word for an ad.
package nativeads;

import android.content.Context;

import com.google.android.gms.internal.ads.Zb;

import com.google.android.gms.ads.AdListener;

public final class NativeAdLoader {

    public static void load(Context context, String adUnitId, NativeAdListener listener, AdListener adListener) {
        Zb ad = new Zb();
        ad.a = new Zb.Remote() {
            public void w() {
            }

            public String s() {
                return "Ad";
            }

            public String q() {
                return null;
            }

            public String n() {
                return null;
            }
        };
        listener.onNativeAdLoaded(ad);
        adListener.onAdLoaded();
    }
}
