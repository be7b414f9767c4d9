// Stand-in for the ads SDK's banner view base under its shrunk name: nothing is fetched, every load shows a placeholder with the word for an ad.
package k2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        removeAllViews();
    }

    /** loadAd: the placeholder is shown and the listener hears that the ad loaded. */
    public void b(d_2 request) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.h();
        }
    }
}
