/*
 * Wraps one native ad card. The constructor stores the context, container and card; loadAd
 * requests an ad with two handlers that each receive this slot; and destroyAd releases whatever ad
 * is held in currentAd.
 */
package adview;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ads.AdAction;
import app.ads.MultiTypeHolder;

import com.google.android.gms.internal.ads.NativeAdImpl;

import dev.egl.com.lectorqrbarras.R;

import nativeads.NativeAdLoader;

/**
 * A native ad card on the code creator screen. MultiTypeHolder renders each loaded ad into the
 * container, and AdAction shows the card.
 */
public final class NativeAdSlot extends AdViewHolder {
    public final CardView cardView;

    public NativeAdSlot(Context context, FrameLayout container, CardView card) {
        this.activity = context;
        this.container = container;
        this.card = card;
        // The same object as card, kept typed so callers need no cast.
        this.cardView = card;
    }

    /** Loads a native ad into the slot. */
    public void loadAd() {
        // The cast relies on activity still holding the Context the constructor stored.
        Context context = (Context) activity;
        NativeAdLoader.load(context, context.getString(R.string.ad_unit_native),
                new MultiTypeHolder(0, this), new AdAction(1, this));
    }

    /** Destroys the ad shown now. */
    public void destroyAd() {
        if (currentAd != null) {
            try {
                ((NativeAdImpl) currentAd).remote.destroy();
            } catch (RemoteException e) {
                // The ad is dropped either way.
            }
            // Cleared even when destroy throws, so a second call does nothing.
            currentAd = null;
        }
    }
}
