/*
 * Launches MainActivity's result screen with the first barcode of a successful scan, ignoring a
 * null or empty list and a null first entry. Any activity result it receives clears adsShown,
 * which lets ListenerDispatcher mode 0 launch again on the next detected code.
 */
package app.ui.listeners;

import com.google.mlkit.vision.barcode.common.Barcode;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ScanResultCallback implements ActivityResultCallback<ActivityResult>, OnSuccessListener {

    public final MainActivity activity;

    public ScanResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        List<Barcode> list = (List<Barcode>) result;
        if (list != null && list.size() != 0 && list.get(0) != null) {
            Barcode barcode = list.get(0);
            activity.launchResultScreen(barcode);
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        activity.adsShown = false;
    }
}
