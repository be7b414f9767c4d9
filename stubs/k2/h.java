// Stand-in for the ads SDK's banner view base under its shrunk name: a plain container that never gets an ad.
package k2;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public a_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(e_2 size) {
    }

    /** destroy */
    public void a() {
    }

    /** loadAd: nothing is fetched, the listener hears "no fill". */
    public void b(d_2 request) {
        if (listener != null) {
            listener.b(new i_2(3, "No fill."));
        }
    }
}
