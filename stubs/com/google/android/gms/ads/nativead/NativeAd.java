// Stand-in for the ads SDK's native ad: only the type MultiTypeHolder names.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
