package app.ads;

import A2.A_2;

import C0.n_2;

import D1.m_2;

import M2.z;

import W0.x_2;

import a3.B_2;
import a3.O_2;
import a3.S_2;
import a3.T_2;
import a3.l_2;
import a3.q_2;
import a3.s_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.v8;

import app.ads.bridge.TaggedMultiHolder;
import app.ads2.MultiTypeHolder;
import app.util.AppActionHelper;

import dev.egl.com.lectorqrbarras.ads.MyApplication;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

import q2.r_2;

import adview.NativeAdSlot;

/**
 * Each ad field may be null, and destroy and refresh skip the null ones.
 */
public final class AdsController {

    // region Variables
    public AdBannerHolder bannerState;
    public T_2 loader;
    public a3.j_2 consentManager;
    public K.b_2 requestParameters;
    public NativeAdSlot interstitial;
    public NativeAdSlot rewarded;
    public ck nativeAd;
    public g.j_2 context;
    public SharedPreferences prefs;
    public TaggedMultiHolder adRequestHelper;

    // endregion


    // region Public methods

    public AdsController(g.j_2 activity, AdBannerHolder bs, ck na) {
        this.context = activity;
        this.prefs = x_2.a(activity);
        this.bannerState = bs;
        this.interstitial = null;
        this.nativeAd = na;

        this.adRequestHelper = new TaggedMultiHolder(activity);

        // Build the consent request parameters.
        K.b_2 builder = new K.b_2(1, false);
        builder.V = false;
        this.requestParameters = new K.b_2(builder);

        this.loader = (T_2) ((O_2) a3.c_2.h(activity).a0).a_4();
    }

    public AdsController() {
    }


    /**
     * index is 1-based, so isFlagSet("0110", 2) is true. A shorter string returns false. index
     * must be at least 1, because 0 passes the length test and then reaches charAt(-1).
     */
    public static boolean isFlagSet(String flags, int index) {
        return flags.length() >= index && flags.charAt(index - 1) == '1';
    }

    /**
     * Any NullPointerException is swallowed, and the method returns without queuing the update.
     */
    public void initialize() {
        try {
            T_2 consentInformation = this.loader;
            g.j_2 activity = this.context;
            K.b_2 parameters = this.requestParameters;
            AppActionHelper onSuccess = new AppActionHelper(6, this);
            Q1.c_2 onFailure = new Q1.c_2(8, this);

            // Flag e is set under consentInformation.d before the update task is queued on the
            // holder's executor.
            synchronized (consentInformation.d) {
                consentInformation.e = true;
            }

            a3.c_2 thisHolder = consentInformation.b;
            m_2 updateTask = new m_2(thisHolder, activity, parameters, onSuccess, onFailure, 1, false);
            ((Executor) thisHolder.W_3).execute(updateTask);

        } catch (NullPointerException npe) {
            // do nothing
        }
    }

    /**
     * Releases whatever is present. The banner container is hidden with GONE rather than removed.
     */
    public void destroy() {
        // Banner
        if (bannerState != null) {
            k2.h adView = (k2.f_2) bannerState.adView;
            if (adView != null) adView.a();
            View adContainerView = (FrameLayout) bannerState.container;
            if (adContainerView != null) adContainerView.setVisibility(View.GONE);
        }

        // Interstitial
        NativeAdSlot interstitialAd = interstitial;
        if (interstitialAd != null) interstitialAd.destroyAd();

        // Rewarded
        NativeAdSlot rewardedAd = rewarded;
        if (rewardedAd != null) rewardedAd.destroyAd();

        // Native Ad
        ck nativeAdObject = nativeAd;
        // Native and app-open ads are only dereferenced here, not destroyed.
        if (nativeAdObject != null && (v2.a_2) nativeAdObject.W != null)
            nativeAdObject.W = null;

        // App Open
        AppOpenManager appOpenManager = MyApplication.ads;
        if (appOpenManager != null) {
            if (AppOpenManager.appOpenAd != null) AppOpenManager.appOpenAd = null;
        }
    }

    public void refresh() {
        // Banner
        if (bannerState != null) {
            boolean isAdLoading = bannerState.loading;
            k2.h adView = (k2.f_2) bannerState.adView;

            // While loading is false, the banner request is plain. Otherwise it carries
            // collapsible extras anchored to the bottom.
            if (!isAdLoading) {
                // Create an ad request.
                AppActionHelper helper = new AppActionHelper(29);
                adView.b(new k2.d_2(helper));
            } else {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                // A fresh id on every call, so each request is distinct.
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                AppActionHelper helper = new AppActionHelper(29);
                helper.addAdMobExtras(extras);
                adView.b(new k2.d_2(helper));
            }
        }

        // Interstitial
        NativeAdSlot interstitialAd = interstitial;
        if (interstitialAd != null) interstitialAd.loadAd();

        // Rewarded
        NativeAdSlot rewardedAd = rewarded;
        if (rewardedAd != null) rewardedAd.loadAd();

        // Native Ad
        ck nativeAdObject = nativeAd;
        if (nativeAdObject != null) {
            // The native ad's V field supplies the context used for the request.
            g.j_2 applicationContext = (g.j_2) nativeAdObject.V;
            String adUnitID = applicationContext.getResources().getString(2131886258);
            AppActionHelper helper = new AppActionHelper(29);
            k2.d_2 request = new k2.d_2(helper);
            v2.a_2.a(applicationContext, adUnitID, request, new AdLoadCallback(nativeAdObject));
        }

        // App Open
        AppOpenManager appOpenManager = MyApplication.ads;
        // 1800000 * 8 ms is four hours. Reloads when no ad is cached or the cached one is at least
        // that old.
        if (appOpenManager != null && (AppOpenManager.appOpenAd == null || (new Date().getTime() - appOpenManager.loadTime) >= 1800000 * 8)) {
            appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager);
            AppActionHelper helper = new AppActionHelper(29);
            k2.d_2 request = new k2.d_2(helper);
            AppOpenLoadCallback loadCallback = appOpenManager.loadCallback;
            MyApplication applicationContext = appOpenManager.application;
            z.h(applicationContext, "Context cannot be null.");
            String adUnitID = appOpenManager.adUnitId;
            z.h(adUnitID, "adUnitId cannot be null.");
            // With the checks above, this requires the app-open branch to run on the main thread.
            z.c("#008 Must be called on the main UI thread.");
            Z7.a(applicationContext);
            if ((Boolean) v8.d.t()) {
                if (((Boolean) r_2.d.c.a(Z7.ka)).booleanValue()) {
                    adsutil.AdExecutors.BACKGROUND_EXECUTOR.execute(new A_2(applicationContext, adUnitID, request, loadCallback, 10));
                    // This return skips the fallback load below. Nothing else follows, so no other
                    // ad is skipped.
                    return;
                }
            }
            new B6(applicationContext, adUnitID, request.a, 3, loadCallback).a();
        }
    }

    // endregion


    // region Helper methods

    public void requestConsent() {
        // This listener is used for displaying the consent form and responding to errors.
        MultiTypeHolder listener = new MultiTypeHolder(9, this);
        e4.a_2 errorListener = new e4.a_2();

        a3.k_2 builder = (a3.k_2) ((O_2) a3.c_2.h(context).Y).a_4();
        Handler handler = B_2.a;
        // Throws before any form is built when called off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        a3.m_2 availableForm = (a3.m_2) builder.b.get();
        // With no form available, the S_2 error is built and its a() is called, so the listeners
        // are never reached.
        if (availableForm == null) {
            new S_2("No available form can be built.", 3).a();
        } else {
            a3.d_2 factory = (a3.d_2) builder.a.a_4();

            a3.c_2 component = factory.a;
            n_2 applicationInstance = (n_2) component.V;
            O_2 clientFactory = O_2.b(new a3.g_2(applicationInstance, 1));
            n_2 formInstance = new n_2(availableForm);
            l_2 loaderDelegate = new l_2();
            n_2 sameApplicationInstance = (n_2) component.V;
            O_2 executorProvider = (O_2) component.W_3;
            s_2 loaderFactory = new s_2(sameApplicationInstance, clientFactory, (O_2) component.Z,
                    (a3.e_2) component.b0, loaderDelegate, executorProvider);
            q_2 presenterFactory = new q_2(clientFactory, loaderFactory);
            O_2 loaderProvider = O_2.b(new D.h(sameApplicationInstance, (O_2) component.X, clientFactory,
                    executorProvider, formInstance, presenterFactory));
            // loaderDelegate is fresh, so V is null here. The check stops it from being set twice.
            if (loaderDelegate.V != null) {
                throw new IllegalStateException();
            }
            loaderDelegate.V = loaderProvider;

            // The listener handles display and follow-up, and errorListener handles failures.
            a3.j_2 adLoader = (a3.j_2) loaderDelegate.a_4();
            adLoader.b(listener, errorListener);

        }
    }

    // endregion
}
