// Stand-in for the ads SDK's full-screen ad under its shrunk name: nothing is fetched, every load gets a placeholder ad.
package v2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.wa;

import k2.d_2;

public abstract class a_2 {

    /** load: the callback hears that a placeholder ad loaded. */
    public static void a(Context context, String adUnitId, d_2 request, com.google.android.gms.ads.AdLoadCallback callback) {
        callback.onAdLoaded(new wa());
    }

    /** show: puts the ad up over the activity. */
    public abstract void show(Activity activity);
}
