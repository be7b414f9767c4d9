/*
 * Runs MainActivity under Robolectric with a camera driven by TestSupport. The tests check that a
 * code seen by the camera, picked from the gallery or passed straight to launchResultScreen starts
 * the right result screen with the right extras. They also check that sound, vibration, torch,
 * camera switching and the camera permission follow their preferences and device features. Each
 * test calls TestSupport.cameraSees before start, so what the camera shows is in place while the
 * activity is being set up. Preferences are written with commit before an activity starts, so that
 * start reads them.
 */
package dev.egl.com.lectorqrbarras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dev.egl.com.lectorqrbarras.ui.MainActivity;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerContacto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerEvento;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerTexto;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerUrl;
import dev.egl.com.lectorqrbarras.ui.leercodigo.LeerWifi;
import qr.QrCodeGenerator;

/** MainActivity's scanning: camera and gallery to the result screen, feedback, torch, camera, permission. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private static MainActivity start() {
        // Builds the activity through resume, then idles so that the first frame's result and any
        // dialogs posted during setup have run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera sees a QR code of the content; returns the screen MainActivity opens. */
    private static Intent cameraScan(String content) throws Exception {
        // The scan happens during start, so the started intent can be read right after it.
        TestSupport.cameraSees(TestSupport.codeImage(content, 256));
        return shadowOf(start()).getNextStartedActivity();
    }

    private static String alertMessage() {
        // The app's alert dialogs put their message in mainText, and this reads the one from the
        // most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainText)).getText().toString();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void cameraScanOfUrlOpensLeerUrl() throws Exception {
        Intent intent = cameraScan("https://example.com/a");
        // The camera path sends the type number and the URL as extras, and these are the same keys
        // the result screens read.
        assertEquals(LeerUrl.class.getName(), intent.getComponent().getClassName());
        assertEquals(256, intent.getIntExtra("formato", 0));
        assertEquals(8, intent.getIntExtra("tipo", 0));
        assertEquals("https://example.com/a", intent.getStringExtra("url"));
    }

    @Test
    public void cameraScanOfWifiOpensLeerWifi() throws Exception {
        Intent intent = cameraScan("WIFI:T:WEP;S:casa;P:clave;H:true;;");
        assertEquals(LeerWifi.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("tipo", 0));
        assertEquals("casa", intent.getStringExtra("ssid"));
        // WEP in the content arrives as the localized WEP label, and H:true arrives as the oculta
        // boolean.
        assertEquals(string(R.string.txtWifiTipoWEP), intent.getStringExtra("encriptacion"));
        assertEquals("clave", intent.getStringExtra("password"));
        assertTrue(intent.getBooleanExtra("oculta", false));
    }

    @Test
    public void cameraScanOfContactOpensLeerContacto() throws Exception {
        // The content is built with the app's own generator, so parsing is checked against what
        // the app itself writes.
        Intent intent = cameraScan(new QrCodeGenerator(RuntimeEnvironment.getApplication()).buildContactContent(
                "Ana", "Pérez", "ACME", "Jefa", "555111,555222", "ana@example.com", "Calle 1", "https://ana.example"));
        assertEquals(LeerContacto.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("tipo", 0));
        assertEquals("Ana", intent.getStringExtra("nombre"));
        assertEquals("Pérez", intent.getStringExtra("apellido"));
        assertEquals("ACME", intent.getStringExtra("empresa"));
        assertEquals("Jefa", intent.getStringExtra("puesto"));
        // Phone, email and website lists come back with a trailing comma, so 555111,555222 becomes
        // 555111,555222, with a comma at the end. Single fields come back without one.
        assertEquals("555111,555222,", intent.getStringExtra("telefono"));
        assertEquals("ana@example.com,", intent.getStringExtra("correo"));
        assertEquals("Calle 1", intent.getStringExtra("direccion"));
        assertEquals("https://ana.example,", intent.getStringExtra("sitioWeb"));
    }

    @Test
    public void cameraScanOfEventOpensLeerEvento() throws Exception {
        Intent intent = cameraScan(QrCodeGenerator.buildEventContent(
                "Cita", "03/07/2025", "09:05", "03/08/2025", "", "Sala 2", "Traer notas"));
        assertEquals(LeerEvento.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("tipo", 0));
        assertEquals("Cita", intent.getStringExtra("titulo"));
        assertEquals("03/07/2025", intent.getStringExtra("fechaInicio"));
        assertEquals("09:05", intent.getStringExtra("horaInicio"));
        assertEquals("03/08/2025", intent.getStringExtra("fechaFin"));
        // The empty end time stays an empty extra rather than being dropped.
        assertEquals("", intent.getStringExtra("horaFin"));
        assertEquals("Sala 2", intent.getStringExtra("ubicacion"));
        assertEquals("Traer notas", intent.getStringExtra("descripcion"));
    }

    @Test
    public void oneResultPerStreamUntilResultScreenReturns() throws Exception {
        TestSupport.cameraSees(TestSupport.codeImage("hola", 256));
        MainActivity activity = start();
        // The first frame opened a result screen for the scan. Clearing the started activities
        // lets the null assert below see only what later frames do.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        // A second frame while the result screen is open must start nothing.
        activity.cameraController.frame();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Returning the captured request's result re-arms scanning, so the next frame opens a new
        // result screen.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null);
        activity.cameraController.frame();
        idle();
        assertEquals(LeerTexto.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryScanOpensResultScreen() throws Exception {
        File picture = TestSupport.codeImage("hola galería", 256);
        // The camera sees nothing, so any result screen that starts comes from the picked picture.
        TestSupport.cameraSees(null);
        MainActivity activity = start();
        Intent pick = pickImage(activity, picture);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // pickImage cleared the picker intent, so the next started activity is the result screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeerTexto.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("tipo", 0));
        assertEquals("hola galería", intent.getStringExtra("texto"));
    }

    @Test
    public void galleryImageWithoutCodeOrUnreadableShowsAlert() throws Exception {
        TestSupport.cameraSees(null);
        MainActivity activity = start();
        // A plain white PNG opens as an image but holds no code, which gives the no-codes alert. A
        // file of text cannot be opened as an image, which gives the open-image error.
        File blank = File.createTempFile("blank", ".png");
        android.graphics.Bitmap white = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        white.eraseColor(android.graphics.Color.WHITE);
        try (java.io.OutputStream out = new java.io.FileOutputStream(blank)) {
            white.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        pickImage(activity, blank);
        assertEquals(string(R.string.no_codigos_imagen), alertMessage());
        File text = File.createTempFile("text", ".png");
        Files.write(text.toPath(), "no es una imagen".getBytes());
        pickImage(activity, text);
        assertEquals(string(R.string.error_abrir_imagen), alertMessage());
        // Neither failure starts a result screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Clicks the gallery button and returns the picture as the picker's result. */
    private static Intent pickImage(MainActivity activity, File picture) {
        activity.findViewById(R.id.btnGaleria).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cleared so that later reads skip the picker. The file is then returned as the result's
        // data URI, the way a gallery pick would return it.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        return pick;
    }

    @Test
    public void feedbackOnlyWhenPreferencesAreOn() throws Exception {
        TestSupport.cameraSees(TestSupport.codeImage("hola", 256));
        MainActivity quiet = start();
        // Both preferences start off, so the first scan neither plays the sound nor vibrates.
        assertFalse(shadowOf(quiet.soundPool).wasResourcePlayed(R.raw.sound_scan_1));
        assertFalse(shadowOf((Vibrator) quiet.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
        soundOn();
        // Sound and vibration are turned on before a second activity starts, so that activity's
        // scan does both.
        RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.lectorqrbarras_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("opcionVibracionEscaneo", true).commit();
        MainActivity loud = start();
        assertTrue(shadowOf(loud.soundPool).wasResourcePlayed(R.raw.sound_scan_1));
        assertTrue(shadowOf((Vibrator) loud.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
    }

    private static void soundOn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.lectorqrbarras_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("opcionSonidoEscaneo", true).commit();
    }

    /** A code whose barcode has raw bytes and no text. */
    private static Barcode bytesOnly(byte[] bytes) {
        // Empty text plus the bytes as a byte segment, so the app has to decode the bytes itself.
        Result result = new Result("", bytes, null, BarcodeFormat.QR_CODE);
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(bytes));
        return new Barcode(new BarcodeSource(result));
    }

    @Test
    public void rawBytesAreDecodedByGuessedCharset() throws Exception {
        TestSupport.cameraSees(null);
        MainActivity activity = start();
        // The same kinds of text arrive as UTF-16 with a byte-order mark, UTF-8, Latin-1 and
        // Shift_JIS. Each must come back as its plain text, with the mark dropped and the Latin-1
        // ñandú not misread as UTF-8.
        byte[][] payloads = {
                "\uFEFFdos".getBytes("UTF-16BE"),
                "ñandú".getBytes("UTF-8"),
                "ñandú".getBytes("ISO-8859-1"),
                "日本語です".getBytes(Charset.forName("Shift_JIS")),
        };
        String[] texts = {"dos", "ñandú", "ñandú", "日本語です"};
        for (int i = 0; i < payloads.length; i++) {
            // Calls launchResultScreen directly, skipping the camera. Every payload opens the text
            // screen.
            activity.launchResultScreen(bytesOnly(payloads[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(LeerTexto.class.getName(), intent.getComponent().getClassName());
            assertEquals(7, intent.getIntExtra("tipo", 0));
            assertEquals(texts[i], intent.getStringExtra("texto"));
        }
        Barcode noBytes = bytesOnly(new byte[0]);
        // The field is cleared by reflection after construction.
        Field rawBytes = BarcodeSource.class.getField("rawBytes");
        rawBytes.setAccessible(true);
        rawBytes.set(noBytes.source, null); // a code with neither text nor bytes
        activity.launchResultScreen(noBytes);
        // With neither text nor bytes, the text screen still opens, with an empty texto.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("texto"));
    }

    @Test
    public void unknownTypeShowsAlertAndScanningGoesOn() throws Exception {
        TestSupport.cameraSees(null);
        soundOn();
        MainActivity activity = start();
        Barcode code = new Barcode(new BarcodeSource(new Result("x", null, null, BarcodeFormat.QR_CODE)));
        // A value type that has no result screen, as the asserts below show.
        code.source.valueType = 13;
        // Set beforehand so the test can see the alert's positive button reset it.
        activity.adsShown = true;
        activity.launchResultScreen(code);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Sound is on, so the error sound plays in place of the scan sound.
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.sound_error));
        assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.sound_scan_1));
        assertEquals(string(R.string.txtMsgUnreadableQR), alertMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.adsShown);
    }

    @Test
    public void torchTurnsOnAndOffAndOffOnStop() throws Exception {
        TestSupport.cameraSees(TestSupport.codeImage("hola", 256));
        // The controller is kept so the activity can be paused and stopped later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        activity.torchButton.performClick();
        // Each click switches the torch state and the icon together: state 1 goes with torch_on
        // and state 0 with torch.
        assertEquals(1, activity.cameraController.getCameraInfo().cameraInfo.getTorchState().getValue());
        assertEquals(R.drawable.torch_on, shadowOf(activity.torchIcon.getBackground()).getCreatedFromResId());
        activity.torchButton.performClick();
        assertEquals(0, activity.cameraController.getCameraInfo().cameraInfo.getTorchState().getValue());
        assertEquals(R.drawable.torch, shadowOf(activity.torchIcon.getBackground()).getCreatedFromResId());
        // Turned on again so that stopping the activity is what turns it off, icon included.
        activity.torchButton.performClick();
        controller.pause().stop();
        assertEquals(0, activity.cameraController.getCameraInfo().cameraInfo.getTorchState().getValue());
        assertEquals(R.drawable.torch, shadowOf(activity.torchIcon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void torchWithoutFlashShowsAlert() throws Exception {
        TestSupport.cameraSees(null);
        MainActivity activity = start();
        // With cameraSees(null), the torch click shows the torch-search notice instead of
        // switching anything.
        activity.torchButton.performClick();
        assertEquals(string(R.string.txtAnuncioBuscarLinterna), alertMessage());
    }

    @Test
    public void switchCameraGoesToFrontOrExplainsWhyNot() throws Exception {
        TestSupport.cameraSees(TestSupport.codeImage("hola", 256));
        // Four feature combinations are tried. With both cameras, the switch goes to the front
        // one. With only a back camera, only a front camera, or none, each case shows its own
        // alert.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        MainActivity both = start();
        both.switchCameraButton.performClick();
        assertTrue(both.useFrontCamera);
        assertTrue(both.cameraController.camera.front);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.front", false);
        start().switchCameraButton.performClick();
        assertEquals(string(R.string.txtAnuncioCambiarCamaraSoloHayTrasera), alertMessage());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", false);
        // With no back camera, the activity already starts on the front one.
        MainActivity front = start();
        assertTrue(front.useFrontCamera);
        front.switchCameraButton.performClick();
        assertEquals(string(R.string.txtAnuncioCambiarCamaraSoloHayFrontal), alertMessage());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.front", false);
        start().switchCameraButton.performClick();
        assertEquals(string(R.string.txtAnuncioCambiarCamaraNoHayDisponible), alertMessage());
    }

    @Test
    public void cameraPermissionDeniedShowsMessage() {
        // The camera feature is on, so start asks for the permission with request code 1.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // The denial is delivered by hand, and the denied message appears after idling.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(string(R.string.txtMsgPermisoCamaraDenegado), alertMessage());
    }

    @Test
    public void cameraPermissionRationaleAsksAgain() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        // When the rationale should be shown, start asks for nothing and shows the explanation
        // first. Its positive button then makes the request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        MainActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(string(R.string.txtMsgPermisoCamara), alertMessage());
        // Ticking the do-not-show box makes the next start skip both the explanation and the
        // request and show the denied message instead.
        ShadowDialog.getLatestDialog().<android.widget.CheckBox>findViewById(R.id.noMostrarCheckBox).setChecked(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        MainActivity again = start();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals(string(R.string.txtMsgPermisoCamaraDenegado), alertMessage());
    }
}
