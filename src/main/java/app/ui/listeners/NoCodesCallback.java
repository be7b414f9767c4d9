package app.ui.listeners;

import app.ads.AdsController;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import tasks.CompletionListener;
import tasks.PendingWork;

public final class NoCodesCallback implements ActivityResultCallback<ActivityResult>, CompletionListener {

    public final MainActivity activity;

    public NoCodesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingWork task) {
        // Only an empty result list plays the no-codes feedback. A null task or a non-empty list
        // does nothing here.
        if (task != null && ((List) task.getResult()).isEmpty()) {
            MainActivity mainActivity = activity;
            mainActivity.playScanFeedback(mainActivity.errorSoundId);
            mainActivity.animationDialog.showAnimationDialog(mainActivity.getResources().getString(2131886119), mainActivity.getResources().getString(2131886379), "animaciones/no_codigos.json");
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity mainActivity = activity;
        // The ad loader is destroyed only when "anuncios" is true; a missing key counts as false.
        if (mainActivity.preferences.getBoolean("anuncios", false)) {
            AdsController adsController = mainActivity.adLoader;
            if (adsController != null) {
                adsController.destroy();
            }
        }
    }
}
