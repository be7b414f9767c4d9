package app.ui.listeners;

import dev.egl.com.lectorqrbarras.R;

import android.app.Activity;

import app.dialog.DialogCallback;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import n4.a_2;

import java.io.IOException;

import results.ActivityOutcome;
import results.ResultCallback;

public final class ImagePickCallback implements ResultCallback, DialogCallback {

    public final MainActivity activity;

    public ImagePickCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onClose() {
        // Clearing adsShown lets the next detected code open a result screen again.
        activity.adsShown = false;
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onResult(Object value) {
        ActivityOutcome result = (ActivityOutcome) value;
        // Any result code other than RESULT_OK, such as a cancel, does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                MainActivity.processScanResult(activity, a_2.fromUri(activity, result.data.getData()));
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
