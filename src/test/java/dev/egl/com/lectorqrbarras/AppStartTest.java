/*
 * Drives the app through Robolectric as a user would. One test follows the chain of activities
 * that the launcher intent starts and captures each one as a PNG. Another checks the rate-prompt
 * counter, kept in default shared preferences, across repeated launches. A third presses each
 * entry on the scan screen. Activities are built through setup, so they are created, started and
 * resumed before any check, and the main looper is idled wherever posted work has to run first.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import dev.egl.com.lectorqrbarras.ui.CrearCodigo;
import dev.egl.com.lectorqrbarras.ui.Historial;
import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from its launcher activity, as a phone would, follows every screen it opens and
 * saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesScanScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity last = null;
        int screen = 0;
        // Each built activity may start the next one, so the loop ends when a screen starts
        // nothing and last then holds the final screen. The loop relies on the package having a
        // launcher intent, since last stays null otherwise.
        while (intent != null) {
            // The class comes from the intent's component name; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            last = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work the activity posted during startup, such as starting the next screen,
            // before the next intent is read.
            ShadowLooper.idleMainLooper();
            // The pre-increment numbers the files from 1, in the order the screens appeared.
            save(last, ++screen);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("MainActivity", last.getClass().getSimpleName());
        // Robolectric's device has no camera feature: the scan screen says so.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.mainText);
        assertEquals(last.getString(R.string.txtAnuncioCamaraNotFound), message.getText().toString());
    }

    /** Every fifth launch while ads are on asks for a rating; its rate button opens the store. */
    @Test
    public void ratePromptOnFifthLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        // With a camera reported, the scan screen shows no camera-missing dialog, so the latest
        // dialog can only be the rate prompt.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Starting from 3, the first launch only counts up to 4 and shows nothing; the next launch
        // shows the prompt and resets the counter to 0.
        prefs.edit().putInt("contadorCalificar", 3).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, prefs.getInt("contadorCalificar", -1));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertEquals(0, prefs.getInt("contadorCalificar", -1));
        // Rating sets noGracias and starts an intent for this package's store page.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("noGracias", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // The counter is put back at 4, one launch short of the prompt, but noGracias now holds,
        // so no prompt appears and the counter is not reset to 0.
        prefs.edit().putInt("contadorCalificar", 4).commit();
        // Clears the prompt kept from the earlier launch, so the null check sees only this launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(prefs.getInt("contadorCalificar", -1) == 0);
    }

    /** The scan screen's info icon, create-code and history buttons and settings item. */
    @Test
    public void scanScreenOpensItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any dialog shown during setup, so the check below sees only the one that the
        // toolbar icon opens.
        ShadowDialog.reset();
        Toolbar toolbar = activity.findViewById(R.id.tb);
        // Every ImageButton child of the toolbar is clicked, because the info icon is found by its
        // type rather than by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.btnCrearCodigo).performClick();
        opens(shadowOf(activity).getNextStartedActivity(), CrearCodigo.class);
        activity.findViewById(R.id.btnHistorial).performClick();
        opens(shadowOf(activity).getNextStartedActivity(), Historial.class);
        shadowOf(activity).clickMenuItem(R.id.opcionesAjustes);
        opens(shadowOf(activity).getNextStartedActivity(), SettingsActivity.class);
    }

    private static void opens(Intent intent, Class<? extends Activity> screen) {
        // Checks that the intent targets the expected class, then that the screen built from it
        // does not finish itself during setup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(screen, intent).setup().get().isFinishing());
    }

    private static void save(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080 by 1920, so every capture has
        // the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test run's working directory; mkdirs returning false when
        // the folder already exists is ignored.
        File dir = new File("target/screens");
        dir.mkdirs();
        // Names such as 1-MainActivity.png sort in launch order, and try-with-resources closes the
        // stream even when compress fails.
        try (OutputStream out = new FileOutputStream(new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
