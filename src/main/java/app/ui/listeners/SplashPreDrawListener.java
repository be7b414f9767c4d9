/*
 * Holds back drawing of the splash view until AppOpenManager.adDisabled is true. It then removes
 * itself and opens MainActivity at most once, guarded by the navigated flag it shares with
 * SplashTimer. Finally, finishAffinity closes the splash activity together with the activities
 * below it in its task that share its affinity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ads.AppOpenManager;

import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SplashActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashActivity activity;
    public final View view;

    public SplashPreDrawListener(SplashActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (AppOpenManager.adDisabled) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            SplashActivity activity = this.activity;
            if (!activity.navigated) {
                activity.navigated = true;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finishAffinity();
            }
            return true;
        }
        // Returning false cancels this frame's draw, so the view stays undrawn and the check runs
        // again on the next pre-draw pass.
        return false;
    }
}
