package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adview.NativeAdSlot;

/**
 * The kind set at construction chooses the behaviour: 0 treats target as an AdBannerHolder, any
 * other value treats it as a NativeAdSlot.
 */
public final class AdAction extends AdListener {
    public final int kind;
    public final Object target;

    public AdAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreEvent() {
    }

    private void ignoreOtherEvent() {
    }

    private void ignoreError(LoadAdError error) {
    }

    private void ignoreLastEvent() {
    }

    @Override
    public final void onAdLoaded() {
        // Kind 0 makes the banner container visible. Other kinds make the slot's CardView visible,
        // and do nothing when it is null.
        switch (this.kind) {
            case 0:
                ((FrameLayout) ((AdBannerHolder) this.target).container).setVisibility(View.VISIBLE);
                return;
            default:
                CardView cardView = ((NativeAdSlot) this.target).cardView;
                if (cardView != null) {
                    cardView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    /**
     * The remaining overrides do nothing for every kind.
     */
    @Override
    public void a() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void k() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void v() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
