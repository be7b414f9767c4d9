/*
 * Polls AppOpenManager.adDisabled, with ticks about 250 ms apart over a 500 ms countdown. Each
 * time a countdown ends, it restarts the timer held in activity.countDownTimer, so polling goes on
 * until that field is cleared. Once the flag is true, it opens MainActivity once, guarded by the
 * navigated flag shared with SplashPreDrawListener, and then cancels and clears the timer.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SplashActivity;

import app.ads.AppOpenManager;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(500L, 250L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        CountDownTimer timer = activity.countDownTimer;
        // countDownTimer must be non-null here, because onTick sets it to null once it navigates.
        timer.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (AppOpenManager.adDisabled) {
            SplashActivity activity = this.activity;
            if (!activity.navigated) {
                activity.navigated = true;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finishAffinity();
            }
            CountDownTimer timer = activity.countDownTimer;
            if (timer != null) {
                timer.cancel();
                activity.countDownTimer = null;
            }
        }
    }
}
