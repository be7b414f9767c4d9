/*
 * Drives each result screen under Robolectric by starting it with the extras a scan would send,
 * acting on it, and then reading what it did: the intent it started, the clipboard, the snackbar,
 * the dialog it showed or the history rows it wrote. open builds the intent from alternating
 * key/value pairs and idles the main looper so that work the screen posted during setup has run
 * before any assert. click, press and codeDialog also idle after they act. rows reads the history
 * table directly through LectorDatabaseHelper, and decode reads QR images back with ZXing, so the
 * tests check what was stored and drawn.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import database.LectorDatabaseHelper;
import dev.egl.com.lectorqrbarras.ui.leercodigo.*;

/** The result screens: each one's action, its history row, the history path, the code dialog. */
@RunWith(RobolectricTestRunner.class)
public class LeerTest {
    /**
     * Shared application whose preferences, clipboard, package manager and database are the ones
     * the screens and the helpers below read and write.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Extras for a protected network, given in open's key/value order. Tests use them when they
     * only need some valid LeerWifi scan, and they encode to the Wi-Fi string asserted in the code
     * dialog test.
     */
    private static final Object[] WIFI = {"formato", 256, "tipo", 9, "ssid", "Casa", "encriptacion", "WPA", "password", "pw", "oculta", false};

    @Test
    public void textWithoutAppToOpenItIsSearched() {
        // With activity checking on, an intent can only start if it resolves to something. Only
        // web search is registered, so the text's own intent has no target and the screen falls
        // back to a search carrying the text as the query.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_WEB_SEARCH), new ResolveInfo());
        Intent search = click(open(LeerTexto.class, "formato", 256, "tipo", 7, "texto", "hola"), R.id.rLay_shareUrl);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("hola", search.getStringExtra("query"));
    }

    @Test
    public void urlOpensFromButtonAndField() {
        LeerUrl screen = open(LeerUrl.class, "formato", 256, "tipo", 8, "url", "https://x.org");
        // The share row and a click on the URL field both start a view of the same URI. click
        // consumes one started intent, so each assert sees the intent of its own click.
        assertEquals(Uri.parse("https://x.org"), click(screen, R.id.rLay_shareUrl).getData());
        assertEquals(Uri.parse("https://x.org"), click(screen, R.id.editTextUrl).getData());
    }

    @Test
    public void locationOpensTheMap() {
        Intent map = click(open(LeerUbicacion.class, "formato", 256, "tipo", 10, "latitud", "40.4", "longitud", "-3.7"), R.id.rLay_queryCoord);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only a prefix is checked, so whatever the screen appends after the coordinates is not
        // held fixed here.
        assertTrue(map.getDataString().startsWith("http://maps.google.com/maps?q=loc:40.4,-3.7"));
    }

    @Test
    public void wifiCopiesPasswordAndOpensConnectivityPanel() {
        // One click does two things: it puts the password on the clipboard and opens the
        // connectivity panel.
        Intent panel = click(open(LeerWifi.class, WIFI), R.id.btnConectar);
        assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", panel.getAction());
        assertEquals("pw", clipboard());
    }

    @Test
    public void contactIsInsertedWithAllItsData() {
        // The empty job title and the comma-separated phone list test two rules: the job row is
        // hidden, and the phones are shown one per line, so 111,222 becomes 111 and 222 on
        // separate lines.
        LeerContacto screen = open(LeerContacto.class, "formato", 256, "tipo", 1, "nombre", "Ana", "apellido", "Ruiz", "empresa", "Co",
                "puesto", "", "telefono", "111,222", "correo", "a@b.c", "direccion", "Calle 1", "sitioWeb", "https://a.b");
        assertEquals(View.GONE, screen.jobLayout.getVisibility());
        assertEquals("111\n222", screen.phoneField.getText().toString());
        Intent insert = click(screen, R.id.agregarContacto);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("vnd.android.cursor.dir/contact", insert.getType());
        assertEquals("Ana Ruiz", insert.getStringExtra("name"));
        assertEquals("Co", insert.getStringExtra("company"));
        assertEquals("Calle 1", insert.getStringExtra("postal"));
        // Each data row is reduced to its mimetype suffix, an equals sign and data1, so the first
        // phone row reads phone_v2=111. The expected list keeps each phone as its own row in input
        // order, followed by email and website. Name, company and address travel as plain extras
        // instead.
        List<String> rows = new ArrayList<>();
        for (Object row : insert.getParcelableArrayListExtra("data")) {
            rows.add(((ContentValues) row).getAsString("mimetype").replace("vnd.android.cursor.item/", "") + "=" + ((ContentValues) row).getAsString("data1"));
        }
        assertEquals("[phone_v2=111, phone_v2=222, email_v2=a@b.c, website=https://a.b]", rows.toString());
    }

    @Test
    public void emailIsComposed() {
        Intent mail = click(open(LeerCorreo.class, "formato", 256, "tipo", 2, "correo", "a@b.c", "asunto", "S", "mensaje", "M"), R.id.enviarCorreo);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address travels in EXTRA_EMAIL, and the mailto URI carries only the scheme.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("a@b.c", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("S", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("M", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void smsIsComposed() {
        Intent sms = click(open(LeerSms.class, "formato", 256, "tipo", 6, "telefono", "123", "mensaje", "Hola"), R.id.LLenviarSMS);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:123", sms.getDataString());
        assertEquals("Hola", sms.getStringExtra("sms_body"));
    }

    @Test
    public void phoneIsDialledAndAddedAsContact() {
        LeerTelefono screen = open(LeerTelefono.class, "formato", 256, "tipo", 4, "telefono", "123");
        Intent dial = click(screen, R.id.LLcall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        // This is a second click on the same screen. The add-contact action carries the number in
        // the phone extra.
        assertEquals("123", click(screen, R.id.LLnewContactAdd).getStringExtra("phone"));
    }

    @Test
    public void productCodeIsOpened() {
        // The identifier becomes the view URI's data unchanged, with no scheme added.
        Intent open = click(open(LeerProducto.class, "formato", 32, "tipo", 5, "identificador", "5901234123457"), R.id.LLcodigo);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("5901234123457", open.getDataString());
    }

    @Test
    public void isbnFromHistoryShowsStoredFieldsAndSearchesTheCode() {
        // The origen, fecha and JSON contenido extras mirror opening a scan from history: the
        // screen reads its fields from the stored JSON instead of from separate extras. fecha is
        // epoch milliseconds, and 1710493500000 falls in 2024 in every time zone, which is why the
        // info line is only checked for the year.
        LeerIsbn screen = open(LeerIsbn.class, "origen", 1, "fecha", "1710493500000",
                "contenido", "{\"formato\":32,\"tipo\":3,\"identificador\":\"9780201379624\"}");
        assertEquals("9780201379624", screen.identificadorEDIT.getText().toString());
        String info = screen.nombrefechaEDIT.getText().toString();
        assertTrue(info, info.startsWith("EAN-13 | ") && info.contains("2024"));
        assertEquals(R.drawable.ic_barcode_42dp, shadowOf(screen.layoutNOMBREFECHA.getStartIconDrawable()).getCreatedFromResId());
        assertEquals("9780201379624", click(screen, R.id.Leer_Button_AbrirNavegadorWeb).getDataString());
        // A screen opened from history adds no history row of its own.
        assertEquals(0, rows().size());
    }

    @Test
    public void eventIsAddedToCalendar() {
        // Dates are month/day/year, so 03/15/2024 at 09:05 becomes GregorianCalendar(2024, 2, 15,
        // 9, 5), because Calendar months count from zero.
        Intent event = click(open(LeerEvento.class, "formato", 256, "tipo", 11, "titulo", "T", "fechaInicio", "03/15/2024", "horaInicio", "09:05",
                "fechaFin", "03/16/2024", "horaFin", "10:00", "ubicacion", "L", "descripcion", "D"), R.id.Leer_Evento_Button_AgregarCalendario);
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("vnd.android.cursor.item/event", event.getType());
        assertEquals(new GregorianCalendar(2024, 2, 15, 9, 5).getTimeInMillis(), event.getLongExtra("beginTime", 0));
        assertEquals(new GregorianCalendar(2024, 2, 16, 10, 0).getTimeInMillis(), event.getLongExtra("endTime", 0));
        // The default of true makes this assert fail if allDay were missing, so the extra has to
        // be present and false.
        assertFalse(event.getBooleanExtra("allDay", true));
        assertEquals("T|L|D", event.getStringExtra("title") + "|" + event.getStringExtra("eventLocation") + "|" + event.getStringExtra("description"));
    }

    @Test
    public void scanWritesHistoryRowUnlessSavingIsOff() throws Exception {
        // Captured before the screen opens, so the stored FECHA (milliseconds written as text) can
        // be checked as not earlier than this.
        long before = System.currentTimeMillis();
        // The encryption passed in is the localized no-password label, yet the stored row says
        // nopass. The screen therefore maps the shown label to a fixed token before it serializes.
        // oculta stays a JSON boolean.
        open(LeerWifi.class, "formato", 256, "tipo", 9, "ssid", "Casa", "encriptacion", app.getString(R.string.txtWifiTipoNO_PASSWORD), "password", "", "oculta", true);
        List<String[]> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("{\"formato\":256,\"tipo\":9,\"ssid\":\"Casa\",\"encriptacion\":\"nopass\",\"password\":\"\",\"oculta\":true}", rows.get(0)[0]);
        assertTrue(Long.parseLong(rows.get(0)[1]) >= before);

        // commit writes synchronously, so the flag is on disk before the next screen reads the
        // default preferences file.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("opcionGuardarCodigos", false).commit();
        open(LeerWifi.class, WIFI);
        // The count stays at one because, with saving off, the second scan writes nothing.
        assertEquals(1, rows().size());
    }

    @Test
    public void databaseFailureShowsDatabaseSnackbar() {
        // A directory created at the database path makes opening the database fail. The screen
        // still has to show its text and report the failure in a snackbar.
        assertTrue(app.getDatabasePath("LECTORQRBARRAS.db").mkdirs());
        LeerTexto screen = open(LeerTexto.class, "formato", 256, "tipo", 7, "texto", "hola");
        assertEquals(app.getString(R.string.no_db), snackbar(screen));
        assertEquals("hola", screen.textEdit.getText().toString());
    }

    @Test
    public void emptyValueOrNoAppShowsScreenSnackbar() {
        LeerTelefono phone = open(LeerTelefono.class, "formato", 256, "tipo", 4, "telefono", "");
        // An empty number hides its field. The call click then starts nothing and shows the call
        // error instead.
        assertEquals(View.GONE, phone.telefonoTIL.getVisibility());
        assertNull(click(phone, R.id.LLcall));
        assertEquals(app.getString(R.string.error_llamada), snackbar(phone));

        // With checking on and nothing registered, the view intent has no target. performClick is
        // called directly because no intent is expected, and the screen reports that there is no
        // destination.
        shadowOf(app).checkActivities(true);
        LeerUrl url = open(LeerUrl.class, "formato", 256, "tipo", 8, "url", "https://x.org");
        url.findViewById(R.id.rLay_shareUrl).performClick();
        assertEquals(app.getString(R.string.error_sin_destino), snackbar(url));
    }

    @Test
    public void fieldIconAndCopyShareUseShownValues() {
        LeerSms screen = open(LeerSms.class, "formato", 256, "tipo", 6, "telefono", "123", "mensaje", "Hola");
        // The end icon of the message field copies only that field's value.
        screen.mensajeTIL.findViewById(R.id.text_input_end_icon).performClick();
        assertEquals("Hola", clipboard());
        // Copy and share both build label: value lines from the shown fields, joined by newlines,
        // for example the phone line followed by the message line.
        String text = app.getString(R.string.telefono) + ": 123\n" + app.getString(R.string.mensaje) + ": Hola";
        screen.findViewById(R.id.LLcodigoCopy).performClick();
        assertEquals(text, clipboard());
        Intent chooser = click(screen, R.id.LLimprimir);
        // Share starts a chooser, and the actual send intent sits in its EXTRA_INTENT.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAndUpCloseEveryScreen() {
        Class<?>[] screens = {LeerContacto.class, LeerCorreo.class, LeerEvento.class, LeerIsbn.class, LeerProducto.class, LeerSms.class,
                LeerTelefono.class, LeerTexto.class, LeerUbicacion.class, LeerUrl.class, LeerWifi.class};
        for (Class<?> type : screens) {
            // Each screen is built with no extras at all, so it must start without data. The
            // toolbar's up button is the first ImageButton found inside the Toolbar.
            Activity up = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            find(find(up.getWindow().getDecorView(), Toolbar.class), ImageButton.class).performClick();
            assertTrue(type.getSimpleName(), up.isFinishing());
            // A fresh instance is built because the first one is already finishing.
            Activity back = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ((androidx.activity.ComponentActivity) back).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(type.getSimpleName(), back.isFinishing());
        }
    }

    @Test
    public void codeDialogShowsTheCodeAndSavesIt() throws Exception {
        LeerWifi screen = open(LeerWifi.class, WIFI);
        // The menu item shows a dialog that draws the code. The drawn bitmap is decoded back to
        // check the string it encodes.
        AlertDialog dialog = codeDialog(screen, R.id.menuVerQRWifi);
        Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.codeImage)).getDrawable()).getBitmap();
        assertEquals("WIFI:T:WPA;S:Casa;P:pw;;", decode(shown));
        // The stream must be registered before the positive button is pressed, so the image the
        // screen saves lands in png.
        ByteArrayOutputStream png = saveTo(screen);
        press(dialog);
        assertEquals("WIFI:T:WPA;S:Casa;P:pw;;", decode(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())));
    }

    @Test
    public void storagePermissionResultSavesShownCodeOrWarns() throws Exception {
        LeerTexto screen = open(LeerTexto.class, "formato", 256, "tipo", 7, "texto", "hola");
        // The dialog is opened and dismissed first so the screen has a code on hand for the later
        // permission result to save.
        codeDialog(screen, R.id.action_ViewQRCode).dismiss();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 2 is the storage request. A denial shows the permission explanation, which
        // is read from the latest dialog's mainText.
        screen.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_message), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainText)).getText().toString());
        ByteArrayOutputStream png = saveTo(screen);
        // A grant that arrives after the stream is registered saves the code shown earlier, and
        // that image decodes to hola.
        screen.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("hola", decode(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())));
    }

    /**
     * Extras alternate key and value, and each value must be an Integer, Boolean or String. Any
     * other type fails the String cast, and an odd count throws on the missing value.
     */
    private static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                // The unboxing casts pick the int and boolean putExtra overloads, so the screens
                // can read the values with getIntExtra and getBooleanExtra.
                intent.putExtra((String) extras[i], (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], (String) value);
            }
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs whatever the screen posted while starting, so the asserts see its settled state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the click started nothing, which is what the tests assert for empty
        // values. Each call consumes one started intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void press(AlertDialog dialog) {
        // Clicks the dialog's positive button, then idles so its handler has finished before the
        // caller checks the result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog codeDialog(Activity activity, int menuItem) {
        // Clicks the menu item through the shadow, then returns the latest dialog as an
        // AlertDialog.
        shadowOf(activity).clickMenuItem(menuItem);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Where the screen's first gallery insert writes its image. */
    private ByteArrayOutputStream saveTo(Activity activity) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is keyed to content id 1, the first image row the screen's gallery insert
        // creates in this test's resolver.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), out);
        return out;
    }

    private String clipboard() {
        // Text of the first item of the primary clip. This throws if nothing has been copied yet.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        // Null when the activity's hierarchy has no snackbar text view.
        return text == null ? null : text.getText().toString();
    }

    private List<String[]> rows() {
        List<String[]> rows = new ArrayList<>();
        // Opens the database by the same name at version 1 so the tests read what the screens
        // wrote. The helper and the cursor are both closed when the block ends.
        try (LectorDatabaseHelper helper = new LectorDatabaseHelper(app, "LECTORQRBARRAS.db", null, 1);
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT CONTENIDO, FECHA FROM LECTURAS", null)) {
            while (cursor.moveToNext()) {
                rows.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return rows;
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the view itself
     * first, and null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop condition stops right away for leaf views, so only ViewGroups are searched
        // into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels into ZXing's luminance source and binarizes them. decode throws
        // when no code is found, which fails the calling test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
