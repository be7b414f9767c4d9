// Stand-in for an ads SDK internal under its shrunk name: only the field the app's code reads.
package u2;

import com.google.android.gms.internal.ads.AdSizeHelper;

public final class d_2 {
    public static final AdSizeHelper b = new AdSizeHelper();
}
