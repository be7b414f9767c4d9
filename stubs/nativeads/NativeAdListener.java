// Stand-in for the ads SDK's native ad loaded listener: the method MultiTypeHolder overrides.
package nativeads;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAdImpl ad);
}
