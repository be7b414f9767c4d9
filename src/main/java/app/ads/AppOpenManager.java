package app.ads;

import W0.x_2;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.G_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.egl.com.lectorqrbarras.ads.MyApplication;
import dev.egl.com.lectorqrbarras.ui.SplashActivity;

import java.util.Date;

/**
 * The ad, its showing flag and adDisabled are static, so every instance shares them.
 */
public final class AppOpenManager implements d_2, Application.ActivityLifecycleCallbacks {

    // region Variables

    public final MyApplication application;
    public final SharedPreferences prefs;
    public final String adUnitId;
    public Activity currentActivity;
    public long loadTime = 0;
    public AppOpenLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    public static AppOpenAd appOpenAd = null;
    public static boolean adDisabled = false;

    // endregion

    /**
     * Constructor
     */
    public AppOpenManager(MyApplication myApplication) {
        Resources resources = myApplication.getResources();
        adUnitId = resources.getString(2131886121);

        application = myApplication;
        // Activity callbacks keep currentActivity pointing at the latest started or resumed
        // activity.
        application.registerActivityLifecycleCallbacks(this);

        prefs = myApplication.getSharedPreferences(x_2.b(myApplication), 0);

        G_2.c0.Z.a(this);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @Override
    public final void onStart(r_2 owner) {
        showAdIfAvailable();
    }

    // region Ad Show

    /** Shows the ad if one is not already showing. */
    private void showAdIfAvailable() {
        // When the "anuncios" preference is true, the ad is never shown.
        boolean fullversion = prefs.getBoolean("anuncios", false);

        if (!fullversion && !isShowingAd && appOpenAd != null) {
            // 3600000 * 4 ms is four hours. Older ads are not shown.
            if (new Date().getTime() - loadTime < 3600000 * 4) {
                Activity activity = currentActivity;
                // The ad is only shown over SplashActivity.
                if (activity instanceof SplashActivity) {
                    AppOpenDismissCallback dismissCallback = new AppOpenDismissCallback();
                    AppOpenAd ad = appOpenAd;
                    ad.callbacks.fullScreenContentCallback = dismissCallback;
                    ad.show(activity);

                    // adDisabled is false only when an ad was actually shown. Every other path
                    // sets it to true.
                    adDisabled = false;
                    return;
                }
            }
        }

        adDisabled = true;
    }

    // endregion

    // region Lifecycle Observers

    @Override
    public final void onDestroy(r_2 owner) {
        // do nothing
    }

    @Override
    public final void onResume(r_2 owner) {
        // do nothing
    }

    @Override
    public final void onPause(r_2 owner) {
        // do nothing
    }

    @Override
    public final void onStop(r_2 owner) {
        // do nothing
    }

    @Override
    public final void e(r_2 owner) {
        // do nothing
    }

    // endregion

    // region ActivityLifecycleCallback methods

    /** ActivityLifecycleCallback methods. */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not current.
        currentActivity = null;
    }

    // endregion
}
