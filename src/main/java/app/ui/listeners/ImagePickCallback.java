/*
 * Handles the result of an image pick for MainActivity. On RESULT_OK it loads the picked URI as an
 * ML Kit InputImage and passes it to MainActivity.processScanResult. If the file can't be read or
 * access is refused, it plays the error sound and shows an error animation dialog instead.
 */
package app.ui.listeners;

import dev.egl.com.lectorqrbarras.R;

import android.app.Activity;

import app.dialog.DialogCallback;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ImagePickCallback implements ActivityResultCallback<ActivityResult>, DialogCallback {

    public final MainActivity activity;

    public ImagePickCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onClose() {
        // Clearing the flag lets ListenerDispatcher mode 0 act on the next detected code, since
        // that path proceeds only while adsShown is false.
        activity.adsShown = false;
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result code other than RESULT_OK, such as a cancel, does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                MainActivity.processScanResult(activity, InputImage.fromFilePath(activity, result.getData().getData()));
            } catch (IOException | SecurityException e) {
                activity.playScanFeedback(activity.errorSoundId);
                activity.animationDialog.showAnimationDialog(
                        activity.getResources().getString(R.string.txtTitulo),
                        activity.getResources().getString(R.string.error_abrir_imagen),
                        "animaciones/error.json");
            }
        }
    }
}
