/*
 * Checks the history screen against the LECTURAS table. Tests fill the table either by opening
 * reading screens with scan extras or by inserting rows through LectorDatabaseHelper, and rows
 * reads it back in ID order. Each test opens Historial only after its data is in place, idling the
 * looper so the recycler rows exist. It then clicks rows, dialog buttons and menu items, and
 * checks the table, the views and the intent the screen starts.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import database.LectorDatabaseHelper;
import dev.egl.com.lectorqrbarras.ui.Historial;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUrl;

/** The history screen: its rows, reopening a record, selecting and deleting, its empty state. */
@RunWith(RobolectricTestRunner.class)
public class HistorialTest {

    /**
     * The Robolectric application each test runs in, used for strings, preferences and the
     * database path.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsScansNewestFirst() {
        // Opening a reading screen with origen 0 stores the scan; the URL is stored second, so it
        // is listed first.
        LeerTexto text = scan(LeerTexto.class, "tipo", 7, "texto", "hola");
        scan(LeerUrl.class, "tipo", 8, "url", "https://x.org");
        Historial screen = open();
        assertEquals(2, screen.recyclerView.getChildCount());
        // The URL row's title is shown without its scheme.
        assertEquals("x.org", cell(screen, 0, R.id.tvTituloItem));
        assertEquals("hola", cell(screen, 1, R.id.tvTituloItem));
        // The row's detail text must match the end of the reading screen's date text, after the
        // separator.
        assertTrue(text.dateEdit.getText().toString().endsWith(" | " + cell(screen, 1, R.id.tvDetalleItem)));
        assertEquals(View.GONE, screen.emptyAnimation.getVisibility());
        // With the anuncios preference unset, the ad container holds one view.
        assertEquals(1, screen.adContainer.getChildCount());
    }

    @Test
    public void tapReopensRecordFromHistory() {
        scan(LeerTexto.class, "tipo", 7, "texto", "hola");
        // The row's fields are ID, content and date, read before the screen opens.
        String[] row = rows()[0];
        Historial screen = open();
        screen.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeerTexto.class.getName(), intent.getComponent().getClassName());
        // Reopening from history sends origen 1, with the stored content and date unchanged.
        assertEquals(1, intent.getIntExtra("origen", 0));
        assertEquals(row[1], intent.getStringExtra("contenido"));
        assertEquals(row[2], intent.getStringExtra("fecha"));
        LeerTexto reopened = Robolectric.buildActivity(LeerTexto.class, intent).setup().get();
        assertEquals("hola", reopened.textEdit.getText().toString());
    }

    /** A stored text that is not a typed record shows as is and reopens as a plain text record. */
    @Test
    public void unknownRecordOpensAsText() {
        // A raw string containing a quote, not in the form the reading screens store.
        insert("a\"b");
        Historial screen = open();
        assertEquals("a\"b", cell(screen, 0, R.id.tvTituloItem));
        screen.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeerTexto.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("origen", 0));
        // On reopening, it is wrapped as a record with formato 256 and tipo 7, with the quote
        // escaped inside the text.
        assertEquals("{\"formato\":256,\"tipo\":7,\"texto\":\"a\\\"b\"}", intent.getStringExtra("contenido"));
        // The date is passed through exactly as insert stored it.
        assertEquals("1700000000000", intent.getStringExtra("fecha"));
    }

    @Test
    public void selectedRowsAreDeletedOnConfirm() {
        insert("uno");
        insert("dos");
        insert("tres");
        Historial screen = open();
        // Rows are listed newest first, so child 0 is tres and child 2 is uno.
        View first = screen.recyclerView.getChildAt(0);
        first.performLongClick();
        first.performClick(); // the click that ends the long press
        ShadowLooper.idleMainLooper();
        assertTrue(screen.selectAllMenuItem.isVisible());
        assertEquals(View.VISIBLE, screen.addButton.getVisibility());
        assertEquals(View.VISIBLE, screen.recyclerView.getChildAt(0).findViewById(R.id.ivCheckboxItem).getVisibility());
        // Selects a second row, so the title counts 2.
        screen.recyclerView.getChildAt(2).performClick();
        assertEquals(app.getString(R.string.seleccionados) + " 2", screen.toolbar.getTitle().toString());

        screen.addButton.performClick();
        // The negative button keeps every row.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, rows().length);
        screen.addButton.performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows().length);
        // Only dos, the unselected row, is left, and the screen leaves select mode.
        assertEquals("dos", rows()[0][1]);
        assertEquals(1, screen.recyclerView.getChildCount());
        assertEquals(View.GONE, screen.addButton.getVisibility());
        assertEquals(app.getString(R.string.historial), screen.toolbar.getTitle().toString());
        assertEquals(View.GONE, screen.emptyAnimation.getVisibility());

        screen.recyclerView.getChildAt(0).performLongClick();
        // Select all and then confirm removes the last row and shows the empty animation.
        shadowOf(screen).clickMenuItem(R.id.action_select_all);
        screen.addButton.performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows().length);
        assertEquals(View.VISIBLE, screen.emptyAnimation.getVisibility());
    }

    @Test
    public void deselectingAllShowsInfoAndCancelLeavesSelectMode() {
        insert("uno");
        Historial screen = open();
        View row = screen.recyclerView.getChildAt(0);
        row.performLongClick();
        row.performClick();
        ShadowLooper.idleMainLooper();
        // This click deselects the only selected row, so pressing the button shows the hint
        // instead of the confirm dialog.
        screen.recyclerView.getChildAt(0).performClick();
        screen.addButton.performClick();
        assertEquals(app.getString(R.string.seleccione_codigos), dialogText());
        // Here action_delete leaves select mode without deleting anything.
        shadowOf(screen).clickMenuItem(R.id.action_delete);
        assertEquals(View.GONE, screen.addButton.getVisibility());
        assertFalse(screen.selectAllMenuItem.isVisible());
        assertEquals(1, rows().length);
    }

    @Test
    public void emptyHistoryShowsAnimationAndNoBannerWhenAdsRemoved() {
        // anuncios set to true removes the banner, so the ad container stays empty.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("anuncios", true).commit();
        Historial screen = open();
        assertEquals(View.VISIBLE, screen.emptyAnimation.getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adContainer)).getChildCount());
        // Tapping the empty animation shows a snackbar.
        screen.emptyAnimation.performClick();
        assertEquals(app.getString(R.string.historial_vacio), snackbar(screen));
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                screen.toolbar.getChildAt(i).performClick(); // Up
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAndLoadFailuresShowSnackbars() {
        insert("uno");
        Historial screen = open();
        // Replacing the database file with a directory makes every later open fail; mkdirs must
        // succeed for that to hold.
        app.deleteDatabase("LECTORQRBARRAS.db");
        assertTrue(app.getDatabasePath("LECTORQRBARRAS.db").mkdirs());
        screen.recyclerView.getChildAt(0).performLongClick();
        screen.addButton.performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.error_borrar), snackbar(screen));
        // The failed delete keeps the row on screen.
        assertEquals(1, screen.recyclerView.getChildCount());

        // A new screen cannot load the history and reports it in a snackbar.
        assertEquals(app.getString(R.string.error_cargar_historial), snackbar(open()));
    }

    private <T extends Activity> T scan(Class<T> type, Object... extras) {
        // Every scan is opened with origen 0 and formato 256. The varargs then give an int extra's
        // name and value, followed by a string extra's name and value, in that order.
        Intent intent = new Intent(app, type).putExtra("origen", 0).putExtra("formato", 256);
        intent.putExtra((String) extras[0], (Integer) extras[1]).putExtra((String) extras[2], (String) extras[3]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Historial open() {
        Historial screen = Robolectric.buildActivity(Historial.class).setup().get();
        ShadowLooper.idleMainLooper(); // lays out the rows
        return screen;
    }

    private static String cell(Historial screen, int row, int id) {
        // row is the recycler child index, which follows the newest-first display order.
        return ((TextView) screen.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void insert(String content) {
        // Uses the same database name as the app, with version 1, and closes the database after
        // the insert.
        try (SQLiteDatabase db = new LectorDatabaseHelper(app, "LECTORQRBARRAS.db", null, 1).getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("CONTENIDO", content);
            // Every inserted row gets the same fixed date string.
            values.put("FECHA", "1700000000000");
            db.insert("LECTURAS", null, values);
        }
    }

    private String[][] rows() {
        try (SQLiteDatabase db = new LectorDatabaseHelper(app, "LECTORQRBARRAS.db", null, 1).getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT * FROM LECTURAS ORDER BY ID", null)) {
            String[][] rows = new String[cursor.getCount()][];
            while (cursor.moveToNext()) {
                // The cursor position gives each row's index in the returned array.
                rows[cursor.getPosition()] = new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)};
            }
            return rows;
        }
    }

    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainText)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        // Reads the text view in which a Material Snackbar shows its message.
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }
}
