package app.ui.listeners;

import app.dialog.DialogCallback;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import com.google.mlkit.vision.common.InputImage;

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
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, does nothing.
        if (result.resultCode == -1) {
            try {
                MainActivity.processScanResult(mainActivity, InputImage.fromFilePath(mainActivity, result.data.getData()));
            } catch (IOException | SecurityException e) {
                mainActivity.playScanFeedback(mainActivity.errorSoundId);
                mainActivity.animationDialog.showAnimationDialog(
                        mainActivity.getResources().getString(2131886119),
                        mainActivity.getResources().getString(2131886223),
                        "animaciones/error.json");
            }
        }
    }
}
