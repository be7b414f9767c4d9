/*
 * Serves MainActivity in two roles. As a task listener, it plays the error sound and shows a "no
 * codes" animation dialog when a finished task's result is an empty list. As an activity-result
 * callback, it ignores the result and, when the "anuncios" preference is true (default false),
 * destroys the activity's AdsController if there is one.
 */
package app.ui.listeners;

import dev.egl.com.lectorqrbarras.R;

import app.ads.AdsController;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoCodesCallback implements ActivityResultCallback<ActivityResult>, OnCompleteListener {

    public final MainActivity activity;

    public NoCodesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // A non-empty list does nothing; getResult is read directly, so this expects a task that
        // completed successfully with a list.
        if (task != null && ((List) task.getResult()).isEmpty()) {
            activity.playScanFeedback(activity.errorSoundId);
            activity.animationDialog.showAnimationDialog(activity.getResources().getString(R.string.txtTitulo), activity.getResources().getString(R.string.no_codigos_imagen), "animaciones/no_codigos.json");
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity mainActivity = activity;
        if (mainActivity.preferences.getBoolean("anuncios", false)) {
            AdsController adsController = mainActivity.adLoader;
            if (adsController != null) {
                adsController.destroy();
            }
        }
    }
}
