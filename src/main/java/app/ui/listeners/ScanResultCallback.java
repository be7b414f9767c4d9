package app.ui.listeners;

import com.google.mlkit.vision.barcode.common.Barcode;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.List;

import results.ResultCallback;

import tasks.SuccessListener;

public final class ScanResultCallback implements ResultCallback, SuccessListener {

    public final MainActivity activity;

    public ScanResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<Barcode> list = (List<Barcode>) obj;
        // Only the first code is used, and a null or empty list does nothing. Unlike
        // ListenerDispatcher mode 0, adsShown is neither checked nor set here.
        if (list != null && list.size() != 0 && list.get(0) != null) {
            Barcode barcode = list.get(0);
            activity.launchResultScreen(barcode);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Clearing adsShown re-enables opening a result screen from the next detection.
        activity.adsShown = false;
    }
}
