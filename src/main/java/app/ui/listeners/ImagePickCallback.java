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
    public void onResult(Object obj) {
        ActivityOutcome result = (ActivityOutcome) obj;
        MainActivity mainActivity = activity;
        // Any result code other than RESULT_OK, such as a cancel, does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                MainActivity.processScanResult(mainActivity, a_2.fromUri(mainActivity, result.data.getData()));
            } catch (IOException | SecurityException e) {
                mainActivity.playScanFeedback(mainActivity.errorSoundId);
                mainActivity.animationDialog.showAnimationDialog(
                        mainActivity.getResources().getString(R.string.txtTitulo),
                        mainActivity.getResources().getString(R.string.error_abrir_imagen),
                        "animaciones/error.json");
            }
        }
    }
}
