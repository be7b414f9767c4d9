package app.ui.listeners;

import app.ads.AdsController;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.List;

import results.ResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoCodesCallback implements ResultCallback, OnCompleteListener {

    public final MainActivity activity;

    public NoCodesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Only an empty result list plays the no-codes feedback. A null task or a non-empty list
        // does nothing here.
        if (task != null && ((List) task.getResult()).isEmpty()) {
            MainActivity mainActivity = activity;
            mainActivity.playScanFeedback(mainActivity.errorSoundId);
            mainActivity.animationDialog.showAnimationDialog(mainActivity.getResources().getString(2131886119), mainActivity.getResources().getString(2131886379), "animaciones/no_codigos.json");
        }
    }

    @Override
    public final void onResult(Object obj) {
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
