// Stand-in for the ads SDK's full-screen ad under its shrunk name: loading never gets an ad.
package v2;

import android.content.Context;

import k2.d_2;
import k2.i_2;

public abstract class a_2 {

    /** load: nothing is fetched, the callback hears "no fill". */
    public static void a(Context context, String adUnitId, d_2 request, m2.a_2 callback) {
        callback.b(new i_2(3, "No fill."));
    }
}
