// Stand-in for an ads SDK internal: only the field the app's code reads.
package adsutil;

import com.google.android.gms.internal.ads.AdSizeHelper;

public final class AdClientUtils {
    public static final AdSizeHelper SIZE_HELPER = new AdSizeHelper();
}
