/*
 * Robolectric tests that build real screens, let posted work run with idleMainLooper, and then
 * read views, dialogs, toasts, preferences and static ad fields. Shared state links the tests.
 * Default preferences carry "anuncios" and consent values into the app, AppOpenManager.appOpenAd
 * is static and outlives a screen, and started activities queue on the application shadow until
 * next() takes them.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.ads.AppOpenManager;
import app.dialog.MultiActionListener;

import billing.AdDisplay;

import dev.egl.com.lectorqrbarras.ui.CrearCodigo;
import dev.egl.com.lectorqrbarras.ui.Historial;
import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SplashActivity;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Ads and consent on the ads stand-ins: each screen's banner, the consent paths, "anuncios", the splash's app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the same default preferences the app reads, so values written here take effect in
     * screens built afterwards.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void reset() {
        // Without this, the static ad would leak into the next test and change what the splash
        // does.
        AppOpenManager.appOpenAd = null;
    }

    /** The word the stand-in ad shows in the view's first leaf, or null when the view holds none. */
    private static String adText(View view) {
        // Follows first children down to a leaf; an empty ViewGroup is not a TextView, so a
        // container with no ad gives null.
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Consent is not required: the banner, both native cards and the app-open ad are loaded. */
    @Test
    public void creatorScreenShowsBannerAndNativeCards() {
        CrearCodigo activity = Robolectric.buildActivity(CrearCodigo.class).setup().get();
        // Runs the load callbacks that setup posted to the main looper, so the ads are in place
        // before the checks.
        ShadowLooper.idleMainLooper();
        View banner = activity.findViewById(R.id.banner_ad_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", adText(banner));
        for (int card : new int[] {R.id.ad_card, R.id.ad_card2}) {
            assertEquals(View.VISIBLE, activity.findViewById(card).getVisibility());
            TextView headline = activity.findViewById(card).findViewById(R.id.ad_headline);
            assertEquals("Ad", headline.getText().toString());
        }
        assertNotNull(AppOpenManager.appOpenAd);
    }

    /**
     * Consent is required: the form is shown; refused purposes drop the ads and the dialog offers
     * to remove them (purchase) or to review consent, which brings the banner back once granted.
     */
    @Test
    public void refusedConsentOffersRemovalOrReview() throws Exception {
        // Written before the screen starts; after the idle, the test expects the value to have
        // moved to 3.
        prefs.edit().putInt("consent_status", 2).commit();
        Historial activity = Robolectric.buildActivity(Historial.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(3, prefs.getInt("consent_status", 0));
        View banner = activity.findViewById(R.id.adContainer);
        assertEquals(View.GONE, banner.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.consentimiento_mensaje),
                ((TextView) dialog.findViewById(R.id.mainText)).getText().toString());

        // The neutral button's listener carries the AdDisplay as its state, which gives access to
        // the billing client before any click.
        V1.a_2 billing = (V1.a_2) ((AdDisplay) ((MultiActionListener) neutralListener(dialog)).state).billingClient;
        assertNull(billing.launchedProduct);
        // The neutral click must reach launchPurchase, which the client records as the launched
        // product.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("remove_ads", billing.launchedProduct);

        char[] granted = new char[755];
        Arrays.fill(granted, '1');
        // Sets the IAB TCF keys: consent for purpose 1 alone, and long runs of '1' for legitimate
        // interests and vendors.
        prefs.edit().putString("IABTCF_PurposeConsents", "1")
                .putString("IABTCF_PurposeLegitimateInterests", new String(granted))
                .putString("IABTCF_VendorConsents", new String(granted))
                .putString("IABTCF_VendorLegitimateInterests", new String(granted)).commit();
        // The positive button reviews consent; after the idle, the same banner view must be
        // visible again and hold an ad.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", adText(banner));
    }

    /** The listener AppCompat keeps for the dialog's neutral button. */
    private static Object neutralListener(AlertDialog dialog) throws Exception {
        // Reads AppCompat's private AlertController fields by reflection; if the library renames
        // either field, this helper breaks.
        Field alert = AlertDialog.class.getDeclaredField("mAlert");
        alert.setAccessible(true);
        Object controller = alert.get(dialog);
        Field message = controller.getClass().getDeclaredField("mButtonNeutralMessage");
        message.setAccessible(true);
        // The button's Message keeps the click listener in obj.
        return ((Message) message.get(controller)).obj;
    }

    /** With the ads removed, no screen asks for an ad and the rate prompt stays away. */
    @Test
    public void removedAdsRequestNoAdAndNoRatePrompt() {
        // Declares a camera before MainActivity starts.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        // Ads are removed and the rate counter is preset to 4; the test expects no dialog even so.
        prefs.edit().putBoolean("anuncios", true).putInt("contadorCalificar", 4).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CrearCodigo creator = Robolectric.buildActivity(CrearCodigo.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(main.adLoader);
        assertNull(adText(main.findViewById(R.id.adContainer)));
        assertNull(adText(creator.findViewById(R.id.banner_ad_container)));
        assertNull(adText(creator.findViewById(R.id.adContainer)));
        assertNull(AppOpenManager.appOpenAd);
    }

    /** Leaving a screen, by back or Up, shows the full-screen ad it loaded and drops it; with ads removed, nothing. */
    @Test
    public void leavingAScreenShowsItsFullScreenAd() {
        CrearTexto creator = Robolectric.buildActivity(CrearTexto.class).setup().get();
        // The extras are format 256 (QR Code in formatName), tipo 7 and the text to show.
        LeerTexto result = Robolectric.buildActivity(LeerTexto.class,
                new Intent().putExtra("formato", 256).putExtra("tipo", 7).putExtra("texto", "hola")).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(creator.adView.ad);
        // Back runs the screen's callback, which shows the loaded ad; showing it is observed as a
        // toast reading "Ad".
        creator.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Dismissal happens during the idle and clears the holder, and the screen is left
        // finishing.
        assertNull(creator.adView.ad);
        assertTrue(creator.isFinishing());

        ShadowToast.reset();
        // The next line clicks the toolbar's Up button, which is reached through its private
        // mNavButtonView field.
        assertNotNull(result.adsLoader.ad);
        ((View) ReflectionHelpers.getField(result.findViewById(R.id.toolbar), "mNavButtonView")).performClick();
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(result.adsLoader.ad);
        assertTrue(result.isFinishing());

        ShadowToast.reset();
        // Set before the new screen is built, so that screen loads nothing; back then shows no
        // toast but still finishes the screen.
        prefs.edit().putBoolean("anuncios", true).commit();
        CrearTexto removed = Robolectric.buildActivity(CrearTexto.class).setup().get();
        removed.getOnBackPressedDispatcher().onBackPressed();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(removed.isFinishing());
    }

    /** The splash shows a loaded app-open ad and goes on once it is dismissed, or at once without one. */
    @Test
    public void splashGoesOnWithAndWithoutAppOpenAd() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // No app-open ad exists yet, so the splash moves straight on to MainActivity with no
        // toast.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
        splash.pause().stop().destroy();

        // This Historial run only loads the static app-open ad for the next splash.
        ActivityController<Historial> history = Robolectric.buildActivity(Historial.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(AppOpenManager.appOpenAd);
        history.pause().stop().destroy();
        // Pops one queued start, so the final check reads the second splash's start.
        next();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Checked before any idle, because the ad is shown during setup itself.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Dismissal clears the static field before the splash moves on.
        assertNull(AppOpenManager.appOpenAd);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }
}
