package app.ads;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import adview.NativeAdSlot;

/**
 * The kind set at construction chooses the behaviour: 0 treats target as an AdBannerHolder, any
 * other value treats it as a NativeAdSlot.
 */
public final class AdAction extends k2.a_2 {
    public final int kind;
    public final Object target;

    public AdAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void ignoreEvent() {
    }

    private void ignoreOtherEvent() {
    }

    private void ignoreError(k2.i_2 error) {
    }

    private void ignoreLastEvent() {
    }

    @Override
    public final void h() {
        // Kind 0 makes the banner container visible. Other kinds make the slot's CardView visible,
        // and do nothing when it is null.
        switch (this.kind) {
            case 0:
                ((FrameLayout) ((AdBannerHolder) this.target).container).setVisibility(0);
                return;
            default:
                CardView cardView = (CardView) ((NativeAdSlot) this.target).cardView;
                if (cardView != null) {
                    cardView.setVisibility(0);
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
    public void b(k2.i_2 error) {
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
