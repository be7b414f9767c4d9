/*
 * Settings screen that hosts a preference fragment for language, dark mode, ad removal, purchase
 * restore, ad consent, rating, sharing and external links. The activity's onCreate saves the
 * preference file, the ad flag and the ad controller in static fields. The nested static fragment
 * reads them, because it holds no reference to the activity instance. The fragment builds the
 * purchase handler and stores it statically as well, and the activity ends its billing connection
 * in onDestroy. Changing language or dark mode restarts the app from MainActivity, either at once
 * or after a dialog.
 */
package dev.egl.com.lectorqrbarras.ui;

import androidx.preference.PreferenceManager;
import preference.DefaultPreferences;

import app.ads.AdBannerHolder;
import app.ads.AdsController;
import app.ads.ClickHandler;

import app.ads.bridge.TaggedMultiHolder;

import billing.AdDisplay;

import callbacks.ActivityCallback;

import app.dialog.NoOpListener;

import app.ui.listeners.ClickRouter;

import app.util.AppActionHelper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import app.ads.InterstitialAdHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dev.egl.com.lectorqrbarras.R;

import androidx.appcompat.app.AppCompatActivity;
import g.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import preference.PreferenceClickListener;

public class SettingsActivity extends j_2 {

    /**
     * Registers itself as both click and change listener: clicks dispatch on the preference key,
     * and changes to language or dark mode are saved before a restart.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements PreferenceClickListener, Preference.OnPreferenceChangeListener {

        public ListPreference languagePref;
        public ListPreference darkModePref;
        public Preference removeAdsPref;
        public Preference restorePurchasePref;
        public Preference ratePref;
        public Preference sharePref;
        public Preference resourcePref;
        public Preference otherAppsPref;
        public Preference gdprPref;
        public AppActionHelper navigator;
        public String languageValue;
        public String darkModeValue;
        public TaggedMultiHolder dialogs;

        /**
         * Starts MainActivity, then finishAffinity closes this activity and the ones below it in
         * the task with the same affinity, so screens are rebuilt with the new setting. Exceptions
         * are swallowed, for example when the fragment is no longer attached and getActivity
         * returns null.
         */
        public final void returnToMain() {
            try {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finishAffinity();
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Each key below must exist in the preferencias XML; findPreference returns null for a
            // missing key and the listener calls that follow would then throw.
            setPreferencesFromResource(R.xml.preferencias, rootKey);
            darkModePref = findPreference("opcionModoOscuro");
            languagePref = findPreference("opcionIdioma");
            removeAdsPref = findPreference("opcionRemoverAnuncios");
            restorePurchasePref = findPreference("opcionRestaurarCompra");
            gdprPref = findPreference("opcionGDPR");
            ratePref = findPreference("opcionCalificar");
            sharePref = findPreference("opcionCompartir");
            resourcePref = findPreference("opcionRecursos");
            otherAppsPref = findPreference("opcionOtrasApps");
            Preference websitePref = findPreference("opcionSitioWeb");
            darkModePref.setOnPreferenceClickListener(this);
            darkModePref.setOnPreferenceChangeListener(this);
            languagePref.setOnPreferenceClickListener(this);
            languagePref.setOnPreferenceChangeListener(this);
            removeAdsPref.setOnPreferenceClickListener(this);
            restorePurchasePref.setOnPreferenceClickListener(this);
            gdprPref.setOnPreferenceClickListener(this);
            ratePref.setOnPreferenceClickListener(this);
            sharePref.setOnPreferenceClickListener(this);
            resourcePref.setOnPreferenceClickListener(this);
            otherAppsPref.setOnPreferenceClickListener(this);
            websitePref.setOnPreferenceClickListener(this);
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            navigator = new AppActionHelper(10, activity);
            dialogs = new TaggedMultiHolder((AppCompatActivity) getActivity());
            // The purchase handler gets the host activity, the default shared preferences, its own
            // dialog helper, the static ad controller and the consent preference. It then connects
            // and is kept in the static purchaseManager.
            AppCompatActivity activity2 = (j_2) getActivity();
            AdsController manager = adsManager;
            Preference gdpr = gdprPref;
            AdDisplay display = new AdDisplay();
            display.activity = activity2;
            display.prefs = PreferenceManager.getDefaultSharedPreferences(activity2);
            display.dialogs = new TaggedMultiHolder(activity2);
            display.adsController = manager;
            display.gdprPreference = gdpr;
            display.connect(false);
            purchaseManager = display;
            // Show the consent option only where GDPR applies
            if (!adsRemoved && adsManager != null) {
                if (adsManager.prefs.getInt("IABTCF_gdprApplies", 0) == 1) {
                    gdprPref.setVisible(true);
                }
            }
        }

        /**
         * Stores a new dark-mode or language value. Unless its "noAlerta..." flag is set, a dialog
         * asks whether to restart now, restart and not ask again, or undo the change; with the flag
         * set the app restarts at once to apply it.
         */
        @Override
        public final boolean onPreferenceChange(Preference preference, Object newValue) {
            String key = preference.getKey();
            boolean darkMode = key.equals("opcionModoOscuro");
            // commit writes synchronously, so the new value is on disk before returnToMain may
            // restart the app.
            SettingsActivity.prefs.edit().putString(key, (String) newValue).commit();
            // The flag key depends on which preference changed: "noAlertaModoOscuro" for dark mode
            // and "noAlertaIdioma" for language.
            if (SettingsActivity.prefs.getBoolean(darkMode ? "noAlertaModoOscuro" : "noAlertaIdioma", false)) {
                returnToMain();
            } else {
                // The matching dialog listener goes into the quaternary slot before the dialog is
                // shown. The dialog offers three buttons, for restart, do not ask again and undo.
                dialogs.quaternary = darkMode ? new DarkModeSettingsListener(this) : new LanguageSettingsListener(this);
                dialogs.showTwoButtonDialog(getResources().getString(R.string.txtTitulo), getResources().getString(R.string.txtCambioAjuste),
                        "animaciones/info.json", getResources().getString(R.string.txtBotonReiniciar),
                        getResources().getString(R.string.txtBotonNoPreguntar), getResources().getString(R.string.txtBotonDeshacer));
            }
            // Returning true lets the preference accept and keep the new value as well.
            return true;
        }

        @Override
        public final void onPreferenceClicked(Preference preference) {
            String key = preference.getKey();
            // Throws at once if the preference has no key, before the switch runs.
            key.getClass();

            switch (key) {
                case "opcionIdioma":
                    // A click comes before the change, so these two branches save the value in
                    // effect before the user picks a new one. Defaults are "dflt" for language and
                    // "3" for dark mode.
                    languageValue = SettingsActivity.prefs.getString("opcionIdioma", "dflt");
                    break;
                case "opcionModoOscuro":
                    darkModeValue = SettingsActivity.prefs.getString("opcionModoOscuro", "3");
                    break;
                case "opcionRemoverAnuncios":
                    purchaseManager.launchPurchase();
                    break;
                case "opcionRestaurarCompra":
                    AdDisplay pm = purchaseManager;
                    // If the "anuncios" flag is already set, only a notice is shown and billing is
                    // not queried.
                    if (((SharedPreferences) pm.prefs).getBoolean("anuncios", false)) {
                        pm.showNotice(((AppCompatActivity) pm.activity).getResources().getString(R.string.anuncios_ya_eliminados));
                    } else {
                        V1.a_2 billingConnector = (V1.a_2) pm.billingClient;
                        List productDetailsList = (List) pm.purchases;
                        TaggedMultiHolder dialogs = (TaggedMultiHolder) pm.dialogs;
                        AppCompatActivity activity = (AppCompatActivity) pm.activity;
                        // The store is treated as unavailable when there is no billing client, no
                        // purchase list, or a() on the client returns false.
                        if (billingConnector == null || productDetailsList == null || !billingConnector.a()) {
                            dialogs.showAnimationDialog(activity.getResources().getString(R.string.tienda_no_disponible),
                                    activity.getResources().getString(R.string.tienda_no_disponible_mensaje),
                                    "animaciones/no_tienda.json");
                        } else if (productDetailsList.isEmpty()) {
                            dialogs.showAnimationDialog(activity.getResources().getString(R.string.compra_no_encontrada),
                                    activity.getResources().getString(R.string.compra_no_encontrada_mensaje),
                                    "animaciones/no_encontrado.json");
                        } else {
                            // Restore the first purchase that contains the ad removal product
                            Iterator it = productDetailsList.iterator();
                            while (it.hasNext()) {
                                Purchase purchase = (Purchase) it.next();
                                ArrayList productIds = new ArrayList();
                                // Product ids are taken from the "productIds" array when present,
                                // otherwise from a single "productId" field. For example,
                                // {"productId":"remove_ads"} gives the list ["remove_ads"].
                                JSONObject json = purchase.c;
                                if (json.has("productIds")) {
                                    JSONArray ids = json.optJSONArray("productIds");
                                    if (ids != null) {
                                        for (int i = 0; i < ids.length(); i++) {
                                            productIds.add(ids.optString(i));
                                        }
                                    }
                                } else if (json.has("productId")) {
                                    productIds.add(json.optString("productId"));
                                }
                                // Only the first matching purchase is processed and the method
                                // returns; if none match, the loop ends without any message.
                                if (productIds.contains("remove_ads")) {
                                    pm.processPurchase(purchase);
                                    return;
                                }
                            }
                        }
                    }
                    break;
                case "opcionGDPR":
                    AdsController manager = adsManager;
                    // The consent form is shown only while ads are still on and a consent manager
                    // exists.
                    if (!manager.prefs.getBoolean("anuncios", false) && manager.consentManager != null) {
                        ClickHandler handler = new ClickHandler(1, manager);
                        manager.consentManager.show(manager.context, handler);
                    }
                    break;
                case "opcionCalificar":
                    navigator.openInPlayStore();
                    break;
                case "opcionCompartir":
                    AppCompatActivity activity = (AppCompatActivity) navigator.target;
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.txtTitulo));
                        String appUrl = "https://play.google.com/store/apps/details?id=" + "dev.egl.com.lectorqrbarras";
                        shareIntent.putExtra("android.intent.extra.TEXT", appUrl);
                        int titleRes = R.string.action_compartir_texto;
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(titleRes)));
                    } catch (Exception ignored) {
                    }
                    break;
                case "opcionRecursos":
                    String title = getResources().getString(R.string.txtTitulo);
                    // getText keeps any styling in the string resource, which getString would
                    // drop.
                    CharSequence message = getResources().getText(R.string.recursos_mensaje);
                    AppCompatActivity hostActivity = (AppCompatActivity) dialogs.primary;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(hostActivity);
                    LayoutInflater inflater = LayoutInflater.from(hostActivity);
                    final View dialogView = inflater.inflate(R.layout.alert_animation, null);
                    TextView titleView = (TextView) dialogView.findViewById(R.id.dialogTitle);
                    TextView messageView = (TextView) dialogView.findViewById(R.id.mainText);
                    LottieAnimationView animationView = (LottieAnimationView) dialogView.findViewById(R.id.animationView);
                    titleView.setText(title);
                    // Smaller text than the other animation dialogs use, set before the message is
                    // assigned.
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    messageView.setText(message);
                    animationView.setAnimation("animaciones/biblioteca.json");
                    animationView.playAnimation();
                    builder.setCancelable(false);
                    String btnText = hostActivity.getResources().getString(R.string.cerrar);
                    // The dialog is not cancelable, so this close button is the only way to
                    // dismiss it.
                    builder.setPositiveButton(btnText, new NoOpListener(0));
                    builder.setView(dialogView);
                    builder.show();
                    break;
                case "opcionSitioWeb":
                    navigator.getClass();
                    // Failures such as no app able to open the link are ignored silently.
                    try {
                        ((AppCompatActivity) navigator.target).startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://app-maker.example")));
                    } catch (Exception ignored) {
                    }
                    break;
                case "opcionOtrasApps":
                    navigator.getClass();
                    try {
                        String apps = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                        Uri uri = Uri.parse(apps);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ((AppCompatActivity) navigator.target).startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    break;
            }
        }
    }

    /**
     * Static so the nested fragment can reach these values. They are assigned in onCreate, which
     * ends before the committed fragment transaction runs its preference setup.
     */
    public static boolean adsRemoved;
    public static AdsController adsManager;
    public FrameLayout adContainer;
    public InterstitialAdHolder adView;
    /**
     * Named preference file from DefaultPreferences, read for "anuncios" and used by the fragment
     * to store the language and dark-mode choices and their no-alert flags.
     */
    public static SharedPreferences prefs;
    /**
     * Created by the fragment, not here; it stays null until onCreatePreferences has run, hence
     * the null check in onDestroy.
     */
    public static AdDisplay purchaseManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActionHelper.applyNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, new SettingsFragment(), null).commit();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AppActionHelper.addLifecycleRunnable(this, new ActivityCallback(5, this));

        toolbar.setNavigationOnClickListener(new ClickRouter(2, this));

        prefs = getSharedPreferences(DefaultPreferences.fileName(this), Context.MODE_PRIVATE);
        adsRemoved = prefs.getBoolean("anuncios", false);
        // With ads removed, adsManager keeps whatever value it held before, and the fragment only
        // makes the consent option visible when it is non-null and ads are on.
        if (!adsRemoved) {
            adContainer = (FrameLayout) findViewById(R.id.adContainer);
            AdBannerHolder holder = new AdBannerHolder(this, adContainer, true);
            adView = new InterstitialAdHolder(this);
            adsManager = new AdsController(this, holder, adView);
            adsManager.initialize();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the billing connection that the fragment opened with connect.
        if (purchaseManager != null) {
            purchaseManager.endConnection();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(new ContextWrapper(AppActionHelper.wrapWithLocale(base)));
    }
}
