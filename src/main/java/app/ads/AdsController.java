/*
 * Coordinates consent and ad loading for one activity. The constructor gathers the banner holder,
 * the interstitial holder, default preferences, consent request parameters and the consent
 * information object. initialize queues a consent-info update on the consent component's executor,
 * and requestConsent builds and loads a consent form on the main thread. refresh sends a new
 * request for each ad slot that is present, and for the app-open ad held in AppOpenManager's
 * static field when that ad is missing or stale. destroy releases the same slots. The app-open
 * work reaches the manager only through MyApplication.ads, and is skipped when that is null.
 */
package app.ads;

import dev.egl.com.lectorqrbarras.R;

import com.google.android.gms.internal.consent_sdk.InstanceProvider;

import com.google.android.gms.internal.consent_sdk.ConsentUpdateTask;

import com.google.android.gms.common.internal.Preconditions;

import androidx.preference.PreferenceManager;

import com.google.android.gms.internal.consent_sdk.MainThreadHandler;
import com.google.android.gms.internal.consent_sdk.ProviderWrapper;
import com.google.android.gms.internal.consent_sdk.FormErrorBuilder;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.DelegateProvider;
import com.google.android.gms.internal.consent_sdk.PresenterFactory;
import com.google.android.gms.internal.consent_sdk.LoaderFactory;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.FormBuilder;
import com.google.android.gms.internal.consent_sdk.AvailableForm;
import com.google.android.gms.internal.consent_sdk.FormFactory;
import com.google.android.gms.internal.consent_sdk.ClientFactory;
import com.google.android.gms.internal.consent_sdk.FormLoaderProvider;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.OnConsentFormLoadFailureListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadTask;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.BooleanFlag;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;

import dev.egl.com.lectorqrbarras.ads.MyApplication;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.FlagSettings;

import adview.NativeAdSlot;
import androidx.appcompat.app.AppCompatActivity;

public final class AdsController {

    // region Variables
    public AdBannerHolder bannerState;
    /**
     * Consent information from the activity's ConsentComponent; its lock and updateHandler are
     * used by initialize.
     */
    public ConsentInformation loader;
    public ConsentForm consentManager;
    public ConsentRequestParameters requestParameters;
    public NativeAdSlot interstitial;
    /**
     * Not assigned in the constructor, so it stays null unless set from outside, and refresh and
     * destroy then skip it.
     */
    public NativeAdSlot rewarded;
    public InterstitialAdHolder adHolder;
    public AppCompatActivity context;
    public SharedPreferences prefs;
    public TaggedMultiHolder adRequestHelper;

    // endregion


    // region Public methods

    public AdsController(AppCompatActivity activity, AdBannerHolder bannerHolder, InterstitialAdHolder holder) {
        this.context = activity;
        // The default shared preferences of the activity.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.bannerState = bannerHolder;
        this.interstitial = null;
        this.adHolder = holder;

        // The helper is built from the activity alone.
        this.adRequestHelper = new TaggedMultiHolder(activity);

        // Build the consent request parameters.
        ConsentRequestParameters builder = new ConsentRequestParameters(1, false);
        // Under-age tagging is switched off before the builder is copied into the final
        // parameters.
        builder.tagForUnderAgeOfConsent = false;
        this.requestParameters = new ConsentRequestParameters(builder);

        // The provider is resolved for this activity, and its result is cast to
        // ConsentInformation.
        this.loader = (ConsentInformation) ((ProviderWrapper) ConsentComponent.forContext(activity).consentInformationProvider).get();
    }

    /**
     * Leaves every field null. initialize then fails on the null loader and swallows the
     * NullPointerException, so nothing happens.
     */
    public AdsController() {
    }


    /**
     * The index is 1-based. For "101" and index 3, the length 3 is at least 3 and charAt(2) is
     * '1', so the result is true. An index past the length gives false. Index 0 passes the length
     * test but then reads charAt(-1), which throws, so callers must pass at least 1.
     */
    public static boolean isFlagSet(String flags, int index) {
        return flags.length() >= index && flags.charAt(index - 1) == '1';
    }

    public void initialize() {
        try {
            ConsentInformation consentInformation = this.loader;
            AppCompatActivity activity = this.context;
            ConsentRequestParameters parameters = this.requestParameters;
            // Both listeners receive this controller, so the update result can call back into it.
            AppActionHelper onSuccess = new AppActionHelper(6, this);
            OnConsentInfoUpdateFailureListener onFailure = new OnConsentInfoUpdateFailureListener(8, this);

            // Flag updateRequested is set under consentInformation.lock before the update task is
            // queued on the holder's executor.
            synchronized (consentInformation.lock) {
                // Taking the lock orders this write with other code that synchronizes on the same
                // lock.
                consentInformation.updateRequested = true;
            }

            ConsentComponent thisHolder = consentInformation.updateHandler;
            // The task carries the activity, the parameters and both listeners. Running it on the
            // holder's executor keeps initialize from blocking the caller.
            ConsentUpdateTask updateTask = new ConsentUpdateTask(thisHolder, activity, parameters, onSuccess, onFailure, 1, false);
            ((Executor) thisHolder.executor).execute(updateTask);

        } catch (NullPointerException npe) {
            // do nothing
        }
    }

    /**
     * Each slot is checked for null, so destroy works on a partly built controller. It only
     * touches objects that are present.
     */
    public void destroy() {
        // Banner
        if (bannerState != null) {
            BaseAdView adView = (AdView) bannerState.adView;
            if (adView != null) adView.destroy();
            View adContainerView = (FrameLayout) bannerState.container;
            // Hiding the container means a banner destroyed here leaves no empty space behind.
            if (adContainerView != null) adContainerView.setVisibility(View.GONE);
        }

        // Interstitial
        NativeAdSlot interstitialAd = interstitial;
        if (interstitialAd != null) interstitialAd.destroyAd();

        // Rewarded
        NativeAdSlot rewardedAd = rewarded;
        if (rewardedAd != null) rewardedAd.destroyAd();

        // Interstitial held for the screen
        InterstitialAdHolder holder = adHolder;
        // Held interstitial and app-open ads are only dereferenced here, not destroyed.
        if (holder != null && holder.ad != null)
            holder.ad = null;

        // App Open
        AppOpenManager appOpenManager = MyApplication.ads;
        if (appOpenManager != null) {
            // Clearing the static field makes the next refresh treat the app-open ad as missing
            // and request a new one.
            if (AppOpenManager.appOpenAd != null) AppOpenManager.appOpenAd = null;
        }
    }

    /**
     * Reloads every ad slot that is present. The banner's loading flag chooses between a plain
     * request and a collapsible one.
     */
    public void refresh() {
        // Banner
        if (bannerState != null) {
            boolean isAdLoading = bannerState.loading;
            BaseAdView adView = (AdView) bannerState.adView;

            if (!isAdLoading) {
                // Create an ad request.
                AppActionHelper helper = new AppActionHelper(29);
                adView.loadAd(new AdRequest(helper));
            } else {
                Bundle extras = new Bundle();
                // A collapsible banner anchored at the bottom. A fresh random request id is made
                // on each call, so every refresh counts as a new collapsible request.
                extras.putString("collapsible", "bottom");
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                AppActionHelper helper = new AppActionHelper(29);
                helper.addAdMobExtras(extras);
                adView.loadAd(new AdRequest(helper));
            }
        }

        // Interstitial
        NativeAdSlot interstitialAd = interstitial;
        if (interstitialAd != null) interstitialAd.loadAd();

        // Rewarded
        NativeAdSlot rewardedAd = rewarded;
        if (rewardedAd != null) rewardedAd.loadAd();

        // Interstitial held for the screen
        InterstitialAdHolder holder = adHolder;
        if (holder != null) {
            // The holder's context is the one used for the request.
            AppCompatActivity applicationContext = (AppCompatActivity) holder.context;
            // The native ad unit id is read from the holder's context, which is also the context
            // passed to the load.
            String adUnitID = applicationContext.getResources().getString(R.string.ad_unit_native);
            AppActionHelper helper = new AppActionHelper(29);
            AdRequest request = new AdRequest(helper);
            // The result arrives in AdLoadCallback, which stores the ad in holder.ad or clears it.
            InterstitialAd.load(applicationContext, adUnitID, request, new AdLoadCallback(holder));
        }

        // App Open
        AppOpenManager appOpenManager = MyApplication.ads;
        // 1800000 ms is 30 minutes, so times 8 the limit is 14,400,000 ms, which is 4 hours. An ad
        // loaded 5 hours ago (18,000,000 ms) is reloaded, and one loaded 3 hours ago is kept
        // unless appOpenAd is null.
        if (appOpenManager != null && (AppOpenManager.appOpenAd == null || (new Date().getTime() - appOpenManager.loadTime) >= 1800000 * 8)) {
            // A new callback is made for each load and stored on the manager; AppOpenLoadCallback
            // sets appOpenAd and loadTime when the load succeeds.
            appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager);
            AppActionHelper helper = new AppActionHelper(29);
            AdRequest request = new AdRequest(helper);
            AppOpenLoadCallback loadCallback = appOpenManager.loadCallback;
            MyApplication applicationContext = appOpenManager.application;
            // These preconditions throw if the application or unit id is null, or if the call is
            // not on the main thread, so refresh must run on the UI thread.
            Preconditions.checkNotNull(applicationContext, "Context cannot be null.");
            String adUnitID = appOpenManager.adUnitId;
            Preconditions.checkNotNull(adUnitID, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            Flags.load(applicationContext);
            // Both flags must be true for the load to run on the background executor and return
            // early. Otherwise the loader below runs directly.
            if ((Boolean) BooleanFlag.loadAppOpenInBackground.get()) {
                if (((Boolean) FlagSettings.instance.flags.read(Flags.ka)).booleanValue()) {
                    adsutil.AdExecutors.BACKGROUND_EXECUTOR.execute(new AppOpenAdLoadTask(applicationContext, adUnitID, request, loadCallback, 10));
                    return;
                }
            }
            new AppOpenAdLoader(applicationContext, adUnitID, request.builder, 3, loadCallback).load();
        }
    }

    // endregion


    // region Helper methods

    public void requestConsent() {
        // This listener is used for displaying the consent form and responding to errors.
        MultiTypeHolder listener = new MultiTypeHolder(9, this);
        OnConsentFormLoadFailureListener errorListener = new OnConsentFormLoadFailureListener();

        FormBuilder builder = (FormBuilder) ((ProviderWrapper) ConsentComponent.forContext(context).formBuilderProvider).get();
        Handler handler = MainThreadHandler.handler;
        // The thread check comes before the form lookup, so a call off the main thread throws
        // IllegalStateException and loads nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        AvailableForm availableForm = (AvailableForm) builder.availableForm.get();
        // With no form available, the FormErrorBuilder is made and its build() is called, so the
        // listeners are never reached.
        if (availableForm == null) {
            new FormErrorBuilder("No available form can be built.", 3).build();
        } else {
            // With a form available, a form loader is assembled from the consent component's
            // providers: a shared client factory, a loader factory, a presenter factory and the
            // available form.
            FormFactory factory = (FormFactory) builder.formFactoryProvider.get();

            ConsentComponent component = factory.component;
            InstanceProvider applicationInstance = (InstanceProvider) component.application;
            ProviderWrapper clientFactory = ProviderWrapper.of(new ClientFactory(applicationInstance, 1));
            InstanceProvider formInstance = new InstanceProvider(availableForm);
            DelegateProvider loaderDelegate = new DelegateProvider();
            InstanceProvider sameApplicationInstance = (InstanceProvider) component.application;
            ProviderWrapper executorProvider = (ProviderWrapper) component.executor;
            LoaderFactory loaderFactory = new LoaderFactory(sameApplicationInstance, clientFactory, (ProviderWrapper) component.Z,
                    (a3.e_2) component.b0, loaderDelegate, executorProvider);
            PresenterFactory presenterFactory = new PresenterFactory(clientFactory, loaderFactory);
            ProviderWrapper loaderProvider = ProviderWrapper.of(new FormLoaderProvider(sameApplicationInstance, (ProviderWrapper) component.X, clientFactory,
                    executorProvider, formInstance, presenterFactory));
            // loaderDelegate is fresh, so delegate is null here. The check stops it from being set twice.
            if (loaderDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            // The delegate must be set before loaderDelegate.get() below, which resolves through
            // it.
            loaderDelegate.delegate = loaderProvider;

            ConsentForm adLoader = (ConsentForm) loaderDelegate.get();
            // The load reports to the MultiTypeHolder listener on success, or to errorListener on
            // failure.
            adLoader.load(listener, errorListener);

        }
    }

    // endregion
}
