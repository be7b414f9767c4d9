/*
 * Helpers that prepare the host for scan tests. codeImage renders a code with the app's own
 * QrCodeGenerator, pads it with a white border and writes it to a temporary PNG file. cameraSees
 * then declares a camera feature, grants the CAMERA permission and passes that file's path to the
 * camera through a JVM system property.
 */
package dev.egl.com.lectorqrbarras;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;

import qr.QrCodeGenerator;
import androidx.camera.view.CameraController;

/** What the tests set up on the host: the camera's picture, its feature and permission. */
final class TestSupport {

    private TestSupport() {
    }

    /** A PNG of the code, drawn by the app's generator on a white margin, in a temp file. */
    static File codeImage(String content, int format) throws Exception {
        Bitmap code = new QrCodeGenerator(RuntimeEnvironment.getApplication()).generateBitmap(content, format);
        // The frame is 200 px wider and taller than the code, and the code is drawn at (100, 100),
        // which leaves an even 100 px white border on every side.
        Bitmap framed = Bitmap.createBitmap(code.getWidth() + 200, code.getHeight() + 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 100, 100, null);
        // The temporary file is not deleted here.
        File file = File.createTempFile("code", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100 for this format.
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The device has a back camera, the app may use it, and it sees the given picture (or none). */
    static void cameraSees(File picture) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // System properties last for the whole JVM, so the picture is cleared explicitly when null
        // is passed; otherwise a picture set by an earlier test would still be seen.
        if (picture == null) {
            System.clearProperty(CameraController.CAMERA_IMAGE);
        } else {
            System.setProperty(CameraController.CAMERA_IMAGE, picture.getPath());
        }
    }
}
