/*
 * Shows a launch screen that hands off when ready: on Android 12 and later it waits for the
 * content view's pre-draw pass through SplashPreDrawListener, and on older versions it starts a
 * SplashTimer countdown instead.
 */
package dev.egl.com.lectorqrbarras.ui;

import app.ui.listeners.SplashPreDrawListener;
import app.ui.listeners.SplashTimer;

import callbacks.ActivityCallback;

import app.util.AppActionHelper;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;

import g.j_2;

public class SplashActivity extends j_2 {

    /**
     * Set only on the pre-12 path, so it stays null on Android 12 and later.
     */
    public CountDownTimer countDownTimer;
    public boolean navigated = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(6, this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+: continue once the content view reaches its pre-draw pass
            final View rootView = findViewById(android.R.id.content);
            final ViewTreeObserver vto = rootView.getViewTreeObserver();
            vto.addOnPreDrawListener(new SplashPreDrawListener(this, rootView));
        } else {
            // Older versions: the splash is driven by a countdown timer
            countDownTimer = new SplashTimer(this).start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending countdown from calling back after the activity is gone, and
        // nulling it makes a repeat call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
