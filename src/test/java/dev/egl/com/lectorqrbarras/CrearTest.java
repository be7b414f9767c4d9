/*
 * Exercises the code-creator screens by typing into their fields, firing the keyboard Done action
 * or a menu item, and then reading the generated code back from the dialog's image with ZXing.
 * shownCode decodes that image and checks it against the dialog's caption. scanned turns the
 * result into a BarcodeSource, whose parsed fields each test compares with what was typed. Other
 * tests cover routing from the creator cards, Up and Back, each field layout's error on bad input,
 * and saving the image through MediaStore or the storage-permission flow.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.mlkit.vision.barcode.common.CalendarDateTime;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.barcode.common.Address;
import com.google.mlkit.vision.barcode.common.Email;
import com.google.mlkit.vision.barcode.common.Phone;
import com.google.mlkit.vision.barcode.common.PersonName;

import dev.egl.com.lectorqrbarras.ui.CrearCodigo;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The code creators: card routing, each creator's code read back, their input rules, saving. */
@RunWith(RobolectricTestRunner.class)
public class CrearTest {
    /**
     * Serves both as the permission answered in onRequestPermissionsResult and as the one whose
     * rationale the shadow package manager is told to show.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity to resumed, and the idle then runs anything it posted, so
        // callers always get a settled screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    private static void type(Activity activity, Object... idsAndTexts) {
        // Arguments alternate a view id and its text, so an odd count or a swapped pair fails with
        // an array or cast exception.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** The keyboard's Done action, which the field must offer. */
    private static void done(Activity activity, int id) {
        TextView field = activity.findViewById(id);
        EditorInfo keyboard = new EditorInfo();
        // Building an input connection fills keyboard with the field's IME options, which is how
        // the offered action can be read back.
        field.onCreateInputConnection(keyboard);
        // The mask keeps the action bits and the no-enter flag, so the check fails if the field
        // offers another action or suppresses its Enter action.
        assertEquals(EditorInfo.IME_ACTION_DONE, keyboard.imeOptions
                & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        // Fires the field's editor-action listener as the keyboard would; on these screens that is
        // what generates the code.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleMainLooper();
    }

    private static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idleMainLooper();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
    }

    private static CharSequence error(Activity activity, int id) {
        // id must name the TextInputLayout, not its inner edit text, because the error is held by
        // the layout.
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.mainText)).getText().toString();
    }

    /** Decodes the code dialog's image, which must hold the text the dialog shows. */
    private static Result shownCode() throws Exception {
        Dialog dialog = getLatestDialog();
        // The code image must be a BitmapDrawable; its pixels are copied in ARGB form for ZXing's
        // luminance source.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.codeImage)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer with the TRY_HARDER hint lets MultiFormatReader try every format it
        // supports. It throws NotFoundException when the image holds no readable code.
        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        // The decoded text must equal the caption under the image, so a mismatch between picture
        // and label fails here.
        assertEquals(((TextView) dialog.findViewById(R.id.codeText)).getText().toString(), result.getText());
        return result;
    }

    /** What the scanner makes of the shown code: the fields the result screens get. */
    private static BarcodeSource scanned() throws Exception {
        return new BarcodeSource(shownCode());
    }

    @Test
    public void cardsOpenTheirCreators() {
        CrearCodigo screen = open(CrearCodigo.class, null);
        // The first nine cards open their own creator with no format extra; plain and creators
        // pair up by index.
        int[] plain = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7,
                R.id.card8, R.id.card9};
        Class<?>[] creators = {CrearWifi.class, CrearUrl.class, CrearTelefono.class, CrearCorreo.class,
                CrearSms.class, CrearTexto.class, CrearEvento.class, CrearContacto.class, CrearUbicacion.class};
        for (int i = 0; i < plain.length; i++) {
            screen.findViewById(plain[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent its own click started.
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(creators[i].getName(), started.getComponent().getClassName());
            assertFalse(started.hasExtra("formato"));
        }
        // Each row holds the card id, the number expected as formato and the string expected as
        // titulo.
        int[][] coded = {{R.id.card10, 256, R.string.qrcode}, {R.id.card11, 16, R.string.datamatrix},
                {R.id.card12, 2048, R.string.pdf417}, {R.id.card13, 4096, R.string.aztec},
                {R.id.card19, 1, R.string.code_128}, {R.id.card14, 8, R.string.codabar},
                {R.id.card15, 32, R.string.ean_13}, {R.id.card16, 64, R.string.ean_8},
                {R.id.card17, 512, R.string.upca}, {R.id.card18, 1024, R.string.upce},
                {R.id.card20, 4, R.string.code_93}, {R.id.card21, 2, R.string.code_39},
                {R.id.card22, 128, R.string.itf}};
        for (int[] card : coded) {
            screen.findViewById(card[0]).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // Formats 256, 16, 2048, 4096 and 1 go to the matrix creator, and every other format
            // goes to CrearBarcode; for example, the card sending 1024 opens CrearBarcode.
            Class<?> creator = card[1] == 256 || card[1] == 16 || card[1] == 2048 || card[1] == 4096 || card[1] == 1
                    ? CrearCodigoMatriz.class : CrearBarcode.class;
            assertEquals(creator.getName(), started.getComponent().getClassName());
            assertEquals(card[1], started.getIntExtra("formato", 0));
            assertEquals(screen.getString(card[2]), started.getStringExtra("titulo"));
        }
    }

    @Test
    public void backAndUpCloseEveryScreen() {
        Class<?>[] screens = {CrearCodigo.class, CrearBarcode.class, CrearCodigoMatriz.class, CrearContacto.class,
                CrearCorreo.class, CrearEvento.class, CrearSms.class, CrearTelefono.class, CrearTexto.class,
                CrearUbicacion.class, CrearUrl.class, CrearWifi.class};
        for (Class<?> type : screens) {
            Activity up = open(type.asSubclass(Activity.class), null);
            // The first ImageButton found under the toolbar is the navigation button that Up
            // presses.
            find(find(up.getWindow().getDecorView(), Toolbar.class), ImageButton.class).performClick();
            assertTrue(type.getSimpleName(), up.isFinishing());
            // A fresh instance is built because the first one is already finishing.
            Activity back = open(type.asSubclass(Activity.class), null);
            back.onBackPressed();
            assertTrue(type.getSimpleName(), back.isFinishing());
        }
    }

    /**
     * Searches depth-first, checking the view itself before its children in order. The first match
     * wins, and null is returned when nothing in the tree has the type.
     */
    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void urlFromHelperButtons() throws Exception {
        CrearUrl screen = open(CrearUrl.class, null);
        TextView field = screen.findViewById(R.id.main_edti_generar_url);
        // The field opens with the secure scheme already filled in.
        assertEquals("https://", field.getText().toString());
        field.setText("");
        screen.findViewById(R.id.main_generar_http).performClick();
        screen.findViewById(R.id.main_generar_https).performClick();
        // The scheme buttons insert text rather than replace it: on an empty field, http then
        // https gives both prefixes in that order.
        assertEquals("http://https://", field.getText().toString());
        field.setText("https://");
        // Adding www after the filled scheme, then the typed host and the com button, builds the
        // full address, which Done then encodes.
        screen.findViewById(R.id.main_generar_www).performClick();
        field.append("ejemplo");
        screen.findViewById(R.id.main_generar_com).performClick();
        done(screen, R.id.main_edti_generar_url);
        BarcodeSource code = scanned();
        // The scanner reports value type 8 together with the parsed URL.
        assertEquals(8, code.getValueType());
        assertEquals("https://www.ejemplo.com", code.getUrl().url);
    }

    @Test
    public void phone() throws Exception {
        CrearTelefono screen = open(CrearTelefono.class, null);
        type(screen, R.id.numberInput, "+34600111222");
        done(screen, R.id.numberInput);
        BarcodeSource code = scanned();
        // The payload carries a TEL: prefix, while the parsed phone holds the bare number.
        assertEquals("TEL:+34600111222", code.getRawValue());
        assertEquals("+34600111222", code.getPhone().number);
    }

    @Test
    public void sms() throws Exception {
        CrearSms screen = open(CrearSms.class, null);
        type(screen, R.id.numberInput, "600111222", R.id.messageInput, "Nos vemos");
        done(screen, R.id.messageInput);
        BarcodeSource code = scanned();
        // Number and message are joined after SMSTO: with colons, and the scanner splits them back
        // apart.
        assertEquals("SMSTO:600111222:Nos vemos", code.getRawValue());
        assertEquals("600111222", code.getSms().phoneNumber);
        assertEquals("Nos vemos", code.getSms().message);
    }

    /** WPA by default, with its password and the hidden flag; no password for the open network. */
    @Test
    public void wifi() throws Exception {
        CrearWifi screen = open(CrearWifi.class, null);
        type(screen, R.id.main_edit_generar_ssid, "Casa;1", R.id.main_generar_password, "clave:2");
        ((CheckBox) screen.findViewById(R.id.main_generar_hidden_checkbox)).setChecked(true);
        done(screen, R.id.main_generar_password);
        BarcodeSource code = scanned();
        // Semicolons and colons in the network name and password are escaped with a backslash, so
        // a name containing a semicolon still parses to the typed text. The checked hidden box
        // adds H:true.
        assertEquals("WIFI:T:WPA;S:Casa\\;1;P:clave\\:2;H:true;;", code.getRawValue());
        assertEquals("Casa;1", code.getWifi().ssid);
        assertEquals("clave:2", code.getWifi().password);
        // The payload's T:WPA comes back as encryption type 2.
        assertEquals(2, code.getWifi().encryptionType);

        AutoCompleteTextView security = screen.findViewById(R.id.main_generar_secutity);
        // The dropdown must be shown so its popup exists. The item is then clicked through the
        // private mPopup field, because AutoCompleteTextView exposes no item click; item 2 is the
        // open network.
        security.showDropDown();
        idleMainLooper();
        ((ListPopupWindow) ReflectionHelpers.getField(security, "mPopup")).performItemClick(2);
        assertEquals(View.GONE, screen.findViewById(R.id.main_generar_password_layout).getVisibility());
        menu(screen, R.id.main_menu_guardar_poly);
        // With no password, the payload uses T:nopass and drops the P: part, keeping the escaped
        // name and the hidden flag.
        assertEquals("WIFI:T:nopass;S:Casa\\;1;H:true;;", scanned().getRawValue());
    }

    @Test
    public void locationAndFreeText() throws Exception {
        CrearUbicacion screen = open(CrearUbicacion.class, null);
        type(screen, R.id.main_edit_generar_lat, "40.4168", R.id.main_edit_generar_lon, "-3.7038");
        menu(screen, R.id.main_menu_guardar_poly);
        BarcodeSource code = scanned();
        // Latitude and longitude are written as typed after geo:, separated by a comma.
        assertEquals("geo:40.4168,-3.7038", code.getRawValue());
        assertEquals(40.4168, code.getGeoPoint().lat, 1e-9);
        assertEquals(-3.7038, code.getGeoPoint().lng, 1e-9);

        ((CheckBox) screen.findViewById(R.id.main_generar_mode_checkbox)).setChecked(true);
        // The mode checkbox swaps in a free-text field, whose content is encoded unchanged instead
        // of a geo payload.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_generar_vcard_layout).getVisibility());
        type(screen, R.id.main_edit_generar_vcard, "https://maps.ejemplo.com/sitio");
        done(screen, R.id.main_edit_generar_vcard);
        assertEquals("https://maps.ejemplo.com/sitio", shownCode().getText());
    }

    /** Dates and times through the pickers; the end pickers open at the start's values. */
    @Test
    public void event() throws Exception {
        CrearEvento screen = open(CrearEvento.class, null);
        type(screen, R.id.titleInput, "Reunión");
        screen.findViewById(R.id.startDateInput).performClick();
        DatePickerDialog date = (DatePickerDialog) getLatestDialog();
        // DatePicker months count from 0, so month 2 shows as 03 in the date field.
        date.updateDate(2024, 2, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.startTimeInput).performClick();
        TimePickerDialog time = (TimePickerDialog) getLatestDialog();
        // Hour and minute are given in 24-hour form and appear as 0905 in the payload.
        time.updateTime(9, 5);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.endDateInput).performClick();
        date = (DatePickerDialog) getLatestDialog();
        // The end date picker opens on the start's day, 15, before being moved on by one day.
        assertEquals(15, date.getDatePicker().getDayOfMonth());
        date.updateDate(2024, 2, 16);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The end time picker is accepted unchanged, so it keeps the start's time and both payload
        // times match.
        screen.findViewById(R.id.endTimeInput).performClick();
        ((TimePickerDialog) getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals("15/03/2024", ((TextView) screen.findViewById(R.id.startDateInput)).getText().toString());
        type(screen, R.id.locationInput, "Sala 2", R.id.descriptionInput, "Plan");
        done(screen, R.id.descriptionInput);
        BarcodeSource.CalendarEvent event = scanned().getCalendarEvent();
        assertEquals("Reunión", event.summary);
        assertEquals("Plan", event.description);
        assertEquals("Sala 2", event.location);
        // Dates and times are encoded as a four-digit year, month and day, then T, then hour,
        // minute and second, with no separators.
        assertEquals("20240315T090500", ((CalendarDateTime) event.start).rawValue);
        assertEquals("20240316T090500", ((CalendarDateTime) event.end).rawValue);
    }

    @Test
    public void contact() throws Exception {
        CrearContacto screen = open(CrearContacto.class, null);
        // Street address and city are typed into separate fields.
        type(screen, R.id.textInputEditTextNombre0, "Ana", R.id.textInputEditTextApellidos1, "Pérez",
                R.id.textInputEditTextCargo2, "Jefa", R.id.textInputEditTextCompania3, "Acme",
                R.id.textInputEditTextDireccion4, "Calle Mayor 1", R.id.textInputEditTextEmail5, "ana@ejemplo.com",
                R.id.textInputEditTextCiudad6, "Madrid", R.id.textInputEditTextTelefono8, "+34600111222");
        done(screen, R.id.textInputEditTextTelefono8);
        BarcodeSource.ContactInfo contact = scanned().getContactInfo();
        assertEquals("Ana", ((PersonName) contact.name).first);
        assertEquals("Pérez", ((PersonName) contact.name).last);
        assertEquals("Acme", contact.organization);
        assertEquals("Jefa", contact.title);
        assertEquals("+34600111222", ((List<Phone>) contact.phones).get(0).number);
        assertEquals("ana@ejemplo.com", ((List<Email>) contact.emails).get(0).address);
        // They come back as two address lines, street first and city second.
        assertEquals("[Calle Mayor 1, Madrid]", Arrays.toString(((List<Address>) contact.addresses).get(0).addressLines));
    }

    @Test
    public void email() throws Exception {
        CrearCorreo screen = open(CrearCorreo.class, null);
        // Subject and body contain a semicolon and a colon, to check that both survive the round
        // trip.
        type(screen, R.id.textInputEditTextEmail5, "ana@ejemplo.com", R.id.textInputEditTextAsunto7, "Hola; tú",
                R.id.textInputEditTextMensajeMailDatoWifi, "Cita: 10h");
        done(screen, R.id.textInputEditTextMensajeMailDatoWifi);
        Email mail = scanned().getEmail();
        assertEquals("ana@ejemplo.com", mail.address);
        assertEquals("Hola; tú", mail.subject);
        assertEquals("Cita: 10h", mail.body);
    }

    /** The extras set title, hint, helper text, icon and keyboard; a payload the format can't take is refused. */
    @Test
    public void barcodeFollowsItsFormat() throws Exception {
        // formato 1024 with a titulo of UPC-E; the screen sets its title, hint, helper text, start
        // icon and number keyboard from these extras.
        CrearBarcode screen = open(CrearBarcode.class, new Intent().putExtra("titulo", "UPC-E").putExtra("formato", 1024));
        TextInputLayout layout = screen.findViewById(R.id.textInputLayoutTextoUrl);
        assertEquals("UPC-E", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals(screen.getString(R.string.digitos), layout.getHint().toString());
        assertEquals(screen.getString(R.string.UPCEhint), layout.getHelperText().toString());
        assertNotNull(layout.getStartIconDrawable());
        assertEquals(InputType.TYPE_CLASS_NUMBER, layout.getEditText().getInputType());
        layout.getEditText().setText("12AB");
        // Letters cannot be encoded in this format, so saving sets the layout error and shows no
        // code dialog.
        menu(screen, R.id.miSave);
        assertEquals(screen.getString(R.string.errorGenerarCodigo), layout.getError());
        assertNull(getLatestDialog());
        // Eight digits are accepted and decode as UPC_E with the same digits.
        layout.getEditText().setText("01234565");
        done(screen, R.id.textInputEditTextTextoUrl);
        Result code = shownCode();
        assertEquals("UPC_E", code.getBarcodeFormat().name());
        assertEquals("01234565", code.getText());
    }

    @Test
    public void matrixFollowsItsFormat() throws Exception {
        // formato 2048 yields a PDF_417 code that keeps free text with spaces and digits.
        CrearCodigoMatriz screen = open(CrearCodigoMatriz.class, new Intent().putExtra("titulo", "PDF417").putExtra("formato", 2048));
        TextInputLayout layout = screen.findViewById(R.id.textInputLayoutTextoUrl);
        assertEquals(screen.getString(R.string.textoLibreHint), layout.getHelperText().toString());
        type(screen, R.id.textInputEditTextTextoUrl, "Texto libre 123");
        done(screen, R.id.textInputEditTextTextoUrl);
        Result code = shownCode();
        assertEquals("PDF_417", code.getBarcodeFormat().name());
        assertEquals("Texto libre 123", code.getText());
    }

    /** Text beyond Latin-1 is held as typed (UTF-8, Data Matrix on its margin); Code 128 refuses non-ASCII. */
    @Test
    public void codesHoldTheTextAsTyped() throws Exception {
        CrearTexto text = open(CrearTexto.class, null);
        // Accented, CJK and symbol characters must decode exactly, so the text has to be encoded
        // in a form the reader recovers unchanged.
        type(text, R.id.textInput, "Reunión en 東京 ✓");
        menu(text, R.id.action_generar);
        assertEquals("Reunión en 東京 ✓", shownCode().getText());

        // formato 16 with no titulo extra still opens, and it encodes accented text and the euro
        // sign.
        CrearCodigoMatriz matrix = open(CrearCodigoMatriz.class, new Intent().putExtra("formato", 16));
        type(matrix, R.id.textInputEditTextTextoUrl, "Año €");
        menu(matrix, R.id.miSave);
        assertEquals("Año €", shownCode().getText());

        // formato 1 refuses text containing ñ, reporting an error on the layout instead of showing
        // a code.
        CrearCodigoMatriz code128 = open(CrearCodigoMatriz.class, new Intent().putExtra("formato", 1));
        type(code128, R.id.textInputEditTextTextoUrl, "Año 2024");
        menu(code128, R.id.miSave);
        assertEquals(code128.getString(R.string.errorGenerarCodigo), error(code128, R.id.textInputLayoutTextoUrl));
    }

    /** Empty fields, the URL, e-mail and phone patterns; an edit clears the field's error. */
    @Test
    public void fieldRulesRejectInput() {
        CrearTexto text = open(CrearTexto.class, null);
        // Generating with an empty field sets the generic error, and typing any character clears
        // it.
        menu(text, R.id.action_generar);
        assertEquals(text.getString(R.string.error_generico), error(text, R.id.textLayout));
        type(text, R.id.textInput, "a");
        assertNull(error(text, R.id.textLayout));

        CrearUrl url = open(CrearUrl.class, null);
        type(url, R.id.main_edti_generar_url, "no es un enlace");
        menu(url, R.id.main_menu_guardar_poly);
        assertEquals(url.getString(R.string.error_url_pattern), error(url, R.id.main_generar_url_layout));

        CrearContacto contact = open(CrearContacto.class, null);
        // An e-mail missing its domain and a phone made of letters are each flagged on their own
        // layout in a single attempt, and no code dialog appears.
        type(contact, R.id.textInputEditTextNombre0, "Ana", R.id.textInputEditTextEmail5, "ana@",
                R.id.textInputEditTextTelefono8, "llamar");
        menu(contact, R.id.miSave);
        assertEquals(contact.getString(R.string.wrongEmail), error(contact, R.id.textInputLayoutEmail5));
        assertEquals(contact.getString(R.string.wrongPhone), error(contact, R.id.textInputLayoutTelefono7));
        assertNull(getLatestDialog());
    }

    /** Dates always, times unless all-day; the start may not come after the end. */
    @Test
    public void eventDateRules() throws Exception {
        CrearEvento screen = open(CrearEvento.class, null);
        type(screen, R.id.titleInput, "Cita");
        // With only the title filled in, both dates and both times are flagged as empty.
        menu(screen, R.id.action_generar);
        for (int id : new int[] {R.id.startDateLayout, R.id.startTimeLayout, R.id.endDateLayout, R.id.endTimeLayout}) {
            assertEquals(screen.getString(R.string.error_generico), error(screen, id));
        }
        // Opening the start date picker clears its error, even though the picker is then
        // cancelled.
        screen.findViewById(R.id.startDateInput).performClick();
        assertNull(error(screen, R.id.startDateLayout));
        getLatestDialog().cancel();

        // The pickers' listeners are public fields and are called here directly with a null view,
        // skipping the dialogs. A start on the 16th and an end on the 15th put the start after the
        // end.
        screen.startDatePicker.onDateSet(null, 2024, 2, 16);
        screen.endDatePicker.onDateSet(null, 2024, 2, 15);
        // All-day hides both time layouts, so only the dates are compared.
        screen.allDayCheckBox.setChecked(true);
        assertEquals(View.GONE, screen.findViewById(R.id.startTimeLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.endTimeLayout).getVisibility());
        menu(screen, R.id.action_generar);
        // The ordering error is shown in a dialog that holds the message and an animation view.
        assertEquals(screen.getString(R.string.messaje_error), message(getLatestDialog()));
        assertNotNull(getLatestDialog().findViewById(R.id.animationView));
        screen.endDatePicker.onDateSet(null, 2024, 2, 17);
        menu(screen, R.id.action_generar);
        // Once the end falls after the start, the all-day end is encoded as a date alone: eight
        // digits with no time part.
        assertEquals("20240317", ((CalendarDateTime) scanned().getCalendarEvent().end).rawValue);

        screen.allDayCheckBox.setChecked(false);
        // Back in timed mode on the same day, a start of 10:31 after an end of 10:30 gives the
        // date-and-time error.
        screen.endDatePicker.onDateSet(null, 2024, 2, 16);
        screen.startTimePicker.onTimeSet(null, 10, 31);
        screen.endTimePicker.onTimeSet(null, 10, 30);
        menu(screen, R.id.action_generar);
        assertEquals(screen.getString(R.string.messaje_error_fecha_hora), message(getLatestDialog()));
    }

    /** Text as typed. API 29+ saves at once; older ones ask for storage (after the rationale when due) with code 2. */
    @Test
    public void saveButtonStoresTheCode() throws Exception {
        CrearTexto screen = open(CrearTexto.class, null);
        type(screen, R.id.textInput, "Hola, mundo: 1");
        menu(screen, R.id.action_generar);
        assertEquals("Hola, mundo: 1", shownCode().getText());
        AlertDialog code = (AlertDialog) getLatestDialog();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Routes the stream opened for the MediaStore image with id 1 into png, so the saved bytes
        // can be read back.
        shadowOf(screen.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        // At the default SDK level, saving inserts straight into MediaStore without asking for any
        // permission.
        press(code);
        assertEquals("image/png", shadowOf(screen.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The decoded PNG must match, pixel for pixel, the bitmap shown in qrImage.
        assertTrue(saved.sameAs(((BitmapDrawable) screen.qrImage.getDrawable()).getBitmap()));

        // Sets SDK_INT to P, where saving goes through the storage permission.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            press(code);
            // Pressing save now only requests the permission, with request code 2.
            assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
            // A denial shows the files-permission message dialog.
            screen.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals(screen.getString(R.string.mensaje_persmiso_archivos), message(getLatestDialog()));
            // A grant saves the image, which makes a second MediaStore insert.
            screen.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_GRANTED});
            assertEquals(2, shadowOf(screen.getContentResolver()).getInsertStatements().size());

            Object asked = shadowOf(screen).getLastRequestedPermission();
            // When the rationale should be shown, save first shows an explanation dialog.
            shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
            press(code);
            AlertDialog rationale = (AlertDialog) getLatestDialog();
            assertEquals(screen.getString(R.string.permiso_escritura_explicacion), message(rationale));
            press(rationale);
            // Confirming the explanation makes a new request, still with code 2.
            assertNotSame(asked, shadowOf(screen).getLastRequestedPermission());
            assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        } finally {
            // Runs even when an assertion fails, leaving SDK_INT at VANILLA_ICE_CREAM.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }
}
