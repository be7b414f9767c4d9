// Stand-in for the ads SDK's native ad slot under its shrunk name: loading never gets an ad, so the card stays hidden.
package u;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ads.AdAction;

import k2.i_2;

public final class V_2 {
    public final CardView Z;

    public V_2(Context context, FrameLayout container, CardView card) {
        this.Z = card;
    }

    /** load: nothing is fetched, the slot's listener hears "no fill". */
    public void o() {
        new AdAction(1, this).b(new i_2(3, "No fill."));
    }

    /** destroy */
    public void p() {
    }
}
