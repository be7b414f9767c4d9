/*
 * Shows the app-open ad when the process comes to the foreground. It registers for activity
 * callbacks to track the current activity, and observes the process lifecycle so that onStart can
 * try to show the ad. The ad, isShowingAd and adDisabled are static. AppOpenLoadCallback and
 * AppOpenDismissCallback write them, and AdsController reads and clears them, so one ad is shared
 * across all instances. The ad is loaded elsewhere, by AdsController.refresh, and this class only
 * decides whether to show it.
 */
package app.ads;

import dev.egl.com.lectorqrbarras.R;

import preference.DefaultPreferences;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.BasicLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import dev.egl.com.lectorqrbarras.ads.MyApplication;
import dev.egl.com.lectorqrbarras.ui.SplashActivity;

import java.util.Date;

public final class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    // region Variables

    public final MyApplication application;
    /**
     * Opened from the file named by DefaultPreferences; showAdIfAvailable reads the "anuncios"
     * flag from it.
     */
    public final SharedPreferences prefs;
    public final String adUnitId;
    public Activity currentActivity;
    /**
     * Zero until the first successful load, so the age check fails for any ad without a recorded
     * time.
     */
    public long loadTime = 0;
    public AppOpenLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    public static AppOpenAd appOpenAd = null;
    /**
     * Set to true whenever an onStart shows no ad and when the ad is dismissed. Set to false only
     * when an ad is shown.
     */
    public static boolean adDisabled = false;

    // endregion

    /**
     * Constructor
     */
    public AppOpenManager(MyApplication myApplication) {
        Resources resources = myApplication.getResources();
        adUnitId = resources.getString(R.string.ad_unit_app_open);

        application = myApplication;
        // Registering before the process observer is added ensures currentActivity can be tracked
        // before onStart calls showAdIfAvailable.
        application.registerActivityLifecycleCallbacks(this);

        prefs = myApplication.getSharedPreferences(DefaultPreferences.fileName(myApplication), Context.MODE_PRIVATE);

        // onStart fires when the whole app comes to the foreground, not for each activity.
        ProcessLifecycleOwner.instance.lifecycle.addObserver(this);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @Override
    public final void onStart(BasicLifecycleOwner owner) {
        showAdIfAvailable();
    }

    // region Ad Show

    /** Shows the ad if one is not already showing. */
    private void showAdIfAvailable() {
        // A true "anuncios" value turns app-open ads off.
        boolean fullversion = prefs.getBoolean("anuncios", false);

        if (!fullversion && !isShowingAd && appOpenAd != null) {
            // 3600000 ms times 4 is 4 hours. An ad loaded 3 hours ago is shown, and one loaded 5
            // hours ago falls through to adDisabled = true.
            if (new Date().getTime() - loadTime < 3600000 * 4) {
                Activity activity = currentActivity;
                // The ad is shown only over SplashActivity. Any other current activity, or null,
                // leads to adDisabled = true.
                if (activity instanceof SplashActivity) {
                    AppOpenDismissCallback dismissCallback = new AppOpenDismissCallback();
                    AppOpenAd ad = appOpenAd;
                    // The dismiss callback is attached before show, so the show and dismiss events
                    // update the static flags.
                    ad.callbacks.fullScreenContentCallback = dismissCallback;
                    ad.show(activity);

                    adDisabled = false;
                    return;
                }
            }
        }

        // Reached whenever any condition above fails.
        adDisabled = true;
    }

    // endregion

    // region Lifecycle Observers

    @Override
    public final void onDestroy(BasicLifecycleOwner owner) {
        // do nothing
    }

    @Override
    public final void onResume(BasicLifecycleOwner owner) {
        // do nothing
    }

    @Override
    public final void onPause(BasicLifecycleOwner owner) {
        // do nothing
    }

    @Override
    public final void onStop(BasicLifecycleOwner owner) {
        // do nothing
    }

    @Override
    public final void onCreate(BasicLifecycleOwner owner) {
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
        // Both started and resumed update the reference, so it follows the activity most recently
        // brought forward.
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
        // Any destroyed activity clears the reference, whichever activity it was.
        currentActivity = null;
    }

    // endregion
}
