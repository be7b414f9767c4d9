package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickHandler;

import com.android.billingclient.api.Purchase;

import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SettingsActivity;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import preference.DefaultPreferences;

/** The settings screen: each preference's job, as the user reaches it by tapping its row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default preferences the screen reads and writes; tests seed values here before calling
     * open so the screen starts from them.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Controller of the most recently opened settings screen; each open call replaces it.
     */
    private ActivityController<SettingsActivity> screen;

    @After
    public void reset() {
        // heldPurchases is static, so a purchase one test adds would otherwise be reported to
        // every later test; night mode is likewise process-wide AppCompat state that the dark mode
        // test leaves at MODE_NIGHT_YES.
        V1.a_2.heldPurchases.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private SettingsActivity open(Intent intent) {
        // setup runs create, start and resume and makes the activity visible; idling the main
        // looper then runs posted work so the preference list is ready before any tap.
        screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    private static SettingsActivity.SettingsFragment fragment(SettingsActivity activity) {
        // The cast throws if the container R.id.settings holds a different fragment.
        return (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the preference's row in the settings list. */
    private static void click(SettingsActivity activity, String key) {
        RecyclerView list = fragment(activity).getListView();
        // A key that is not in the adapter, such as a hidden preference, gives position -1, and
        // the holder lookup below then returns null, so the click fails with a
        // NullPointerException.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        // Measuring and laying out with fixed 1080 by 1920 bounds makes the RecyclerView bind
        // views; without a layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs work the click handler posted, such as showing a dialog, before the caller inspects
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the list preference's row and picks an entry in its list dialog. */
    private static void choose(SettingsActivity activity, String key, int entry) {
        click(activity, key);
        // entry is a zero-based index into the dialog's list: in these tests, entry 0 of
        // opcionModoOscuro stores "1", entry 0 of opcionIdioma stores "dflt" and entry 1 stores
        // "es".
        shadowOf(dialog().getListView()).performItemClick(entry);
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog() {
        // This is null if no dialog was shown since the last ShadowDialog.reset, and the cast
        // assumes the screen shows androidx AlertDialogs.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        // button is one of the DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL
        // constants.
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String dialogTitle() {
        // Works only for dialogs whose layout contains a view with the id R.id.dialogTitle.
        return ((TextView) dialog().findViewById(R.id.dialogTitle)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Each call takes the started intent off the shadow's queue, so a second call returns the
        // following intent, or null once nothing else was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void darkModeChangeAsksThenRestartAppliesNightMode() throws Exception {
        SettingsActivity activity = open(null);
        choose(activity, "opcionModoOscuro", 0);
        // The choice is stored at once, before the user answers the restart dialog.
        assertEquals("1", prefs.getString("opcionModoOscuro", null));
        assertEquals(app.getString(R.string.txtCambioAjuste),
                ((TextView) dialog().findViewById(R.id.mainText)).getText().toString());
        // The positive button confirms the restart, which starts MainActivity and finishes this
        // screen.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        screen.destroy();
        // Screens that earlier tests left open read those tests' preferences and would fight the
        // restarted app over the app-wide night mode; after a restart a phone has none of them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is looked up by name, so getDeclaredField throws NoSuchFieldException if
        // AppCompat has no field with that name.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // The restart reuses the exact intent the settings screen sent.
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Masking uiMode with UI_MODE_NIGHT_MASK drops the other uiMode bits, which proves that
        // the restarted activity's resources really use the night configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                restarted.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        restarted.destroy();
    }

    @Test
    public void languageChangeUndoRestoresValueRecordedOnClick() {
        // Seeding "es" fixes the value that the screen records when the row is tapped.
        prefs.edit().putString("opcionIdioma", "es").commit();
        SettingsActivity activity = open(null);
        choose(activity, "opcionIdioma", 0);
        assertEquals("dflt", prefs.getString("opcionIdioma", null));
        // The neutral button is the undo choice; it writes the recorded "es" back to both the
        // preferences and the ListPreference, does not restart and does not close the screen.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("es", prefs.getString("opcionIdioma", null));
        assertEquals("es", fragment(activity).languagePref.getValue());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dontAskAgainRestartsAndLaterChangesRestartAtOnce() {
        SettingsActivity activity = open(null);
        choose(activity, "opcionIdioma", 1);
        // The negative button stores noAlertaIdioma and still restarts; the restarted MainActivity
        // then applies "es" as its locale.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("noAlertaIdioma", false));
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next(activity)).setup().get();
        assertEquals("es", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Clearing the tracked dialogs means dialog() below can only return a dialog shown by the
        // second screen.
        ShadowDialog.reset();
        SettingsActivity again = open(null);
        choose(again, "opcionIdioma", 0);
        assertEquals("dflt", prefs.getString("opcionIdioma", null));
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
        // The latest dialog is the language list, now closed; no confirmation dialog followed it,
        // because with noAlertaIdioma set the change restarts at once.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void switchesStoreWhatScanAndResultScreensRead() {
        SettingsActivity activity = open(null);
        click(activity, "opcionSonidoEscaneo");
        click(activity, "opcionVibracionEscaneo");
        click(activity, "opcionGuardarCodigos");
        // Reading the file named by DefaultPreferences.fileName shows that the switches write to
        // that file; each fallback value is the opposite of the expected one, so a key that was
        // never written fails the test.
        SharedPreferences read = app.getSharedPreferences(DefaultPreferences.fileName(app), Context.MODE_PRIVATE);
        assertTrue(read.getBoolean("opcionSonidoEscaneo", false));
        assertTrue(read.getBoolean("opcionVibracionEscaneo", false));
        assertFalse(read.getBoolean("opcionGuardarCodigos", true));
    }

    @Test
    public void removeAdsStartsPurchaseFlowThatStaysUnpaid() {
        // The screen is opened from MainActivity's menu so that MainActivity can later receive its
        // result.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.opcionesAjustes);
        Intent settings = next(main);
        SettingsActivity activity = open(settings);
        click(activity, "opcionRemoverAnuncios");
        assertEquals("remove_ads", ((V1.a_2) SettingsActivity.purchaseManager.billingClient).launchedProduct);
        assertFalse(prefs.getBoolean("anuncios", false));
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Even after a cancelled result, MainActivity keeps its banner shown because nothing was
        // bought.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, ((View) main.adLoader.bannerState.container).getVisibility());
    }

    @Test
    public void restoreHeldPurchaseRemovesAdsHereAndOnMainScreen() throws Exception {
        // This IAB TCF key set to 1 is what makes the GDPR row visible, as the gdpr test also
        // shows.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit();
        Purchase purchase = new Purchase("{\"productIds\":[\"remove_ads\"]}");
        V1.a_2.heldPurchases.add(purchase);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.opcionesAjustes);
        Intent settings = next(main);
        SettingsActivity activity = open(settings);
        assertTrue(fragment(activity).gdprPref.isVisible());

        // Restoring acknowledges the purchase, stores anuncios, hides the GDPR row and hides the
        // ad container, all before the screen closes.
        click(activity, "opcionRestaurarCompra");
        assertTrue(purchase.acknowledged);
        assertTrue(prefs.getBoolean("anuncios", false));
        assertFalse(fragment(activity).gdprPref.isVisible());
        assertEquals(View.GONE, activity.adContainer.getVisibility());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's up arrow is an ImageButton child, so clicking every ImageButton child taps
        // it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The result is RESULT_CANCELED, yet the banner is gone, so MainActivity hides ads based
        // on the stored flag rather than on the result code.
        assertEquals(View.GONE, ((View) main.adLoader.bannerState.container).getVisibility());
    }

    @Test
    public void restoreWithoutPurchaseTellsWhy() {
        // The three checks run in order against one screen: first connected with no held purchase,
        // then disconnected, then with ads already removed while still disconnected.
        SettingsActivity activity = open(null);
        click(activity, "opcionRestaurarCompra");
        assertEquals(app.getString(R.string.compra_no_encontrada), dialogTitle());

        SettingsActivity.purchaseManager.endConnection();
        click(activity, "opcionRestaurarCompra");
        assertEquals(app.getString(R.string.tienda_no_disponible), dialogTitle());

        // With anuncios set, the already-removed message wins even though the store connection has
        // ended.
        prefs.edit().putBoolean("anuncios", true).commit();
        click(activity, "opcionRestaurarCompra");
        assertEquals(app.getString(R.string.anuncios_ya_eliminados),
                ((TextView) dialog().findViewById(R.id.mainText)).getText().toString());
    }

    @Test
    public void gdprOptionOnlyWhereGdprAppliesAndOpensConsentForm() {
        assertFalse(fragment(open(null)).gdprPref.isVisible());

        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit();
        SettingsActivity activity = open(null);
        assertTrue(fragment(activity).gdprPref.isVisible());
        // A one-element array lets the anonymous form record the listener, because a captured
        // local variable must be effectively final.
        com.google.android.ump.OnConsentFormDismissedListener[] dismissed = new com.google.android.ump.OnConsentFormDismissedListener[1];
        // This replacement form records the dismiss listener instead of showing any UI.
        SettingsActivity.adsManager.consentManager = new com.google.android.ump.ConsentForm() {
            @Override
            public void show(Activity shownOn, com.google.android.ump.OnConsentFormDismissedListener listener) {
                dismissed[0] = listener;
            }
        };
        click(activity, "opcionGDPR");
        // The dismiss listener must be a ClickHandler whose owner is the same ads manager, so
        // closing the form reports back to it.
        assertSame(SettingsActivity.adsManager, ((ClickHandler) dismissed[0]).owner);
    }

    @Test
    public void rateShareAndLinksOpenTheirPages() {
        SettingsActivity activity = open(null);
        click(activity, "opcionCalificar");
        assertEquals("market://details?id=" + app.getPackageName(), next(activity).getDataString());

        click(activity, "opcionCompartir");
        // Each next call takes only the intent that the tap just before it started.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity, "opcionSitioWeb");
        Intent site = next(activity);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https", site.getData().getScheme());
        click(activity, "opcionOtrasApps");
        assertTrue(next(activity).getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void creditsDialogShowsLibrariesAndCloses() {
        SettingsActivity activity = open(null);
        click(activity, "opcionRecursos");
        assertEquals(app.getString(R.string.recursos_mensaje),
                ((TextView) dialog().findViewById(R.id.mainText)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // The latest dialog is still the credits dialog, so this checks that the positive button
        // dismissed it.
        assertFalse(dialog().isShowing());
    }
}
