package app.ui.listeners;

import app.dialog.DialogCallback;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import n4.a_2;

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
        // Clearing adsShown lets the next detected code open a result screen again.
        activity.adsShown = false;
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MainActivity mainActivity = activity;
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, does nothing.
        if (result.getResultCode() == -1) {
            try {
                MainActivity.processScanResult(mainActivity, a_2.fromUri(mainActivity, result.getData().getData()));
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
