package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import u.V_2;

/**
 * The kind set at construction chooses the behaviour: 0 treats target as an AdBannerHolder, any
 * other value treats it as a V_2.
 */
public final class AdAction extends k2.a_2 {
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

    private void ignoreError(k2.i_2 error) {
    }

    private void ignoreLastEvent() {
    }

    @Override
    public final void h() {
        // Kind 0 makes the banner container visible. Other kinds make the CardView in Z visible,
        // and do nothing when it is null.
        switch (this.kind) {
            case 0:
                ((FrameLayout) ((AdBannerHolder) this.target).container).setVisibility(View.VISIBLE);
                return;
            default:
                CardView cardView = ((V_2) this.target).Z;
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
