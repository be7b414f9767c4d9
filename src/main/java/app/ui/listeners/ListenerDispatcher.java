/*
 * One Consumer whose behaviour is picked by mode. Mode 0 handles camera detector results for
 * MainActivity, 1 forwards to another Consumer held in target, 2 completes a task source with a
 * RequestStatus, and any other mode delivers a status to every consumer waiting in RequestRegistry
 * under the string key in target. The no-argument constructor gives mode 1 with target null, so
 * target must be set before accept is called.
 */
package app.ui.listeners;

import dev.egl.com.lectorqrbarras.R;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;

import checks.ArgumentChecks;

import com.google.mlkit.vision.barcode.common.Barcode;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.ads.CompletionSource;

import androidx.core.util.Consumer;

import androidx.camera.mlkit.vision.DetectorResults;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import requests.RequestRegistry;
import requests.RequestStatus;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public final class ListenerDispatcher implements Consumer<Object> {

    public final int mode;
    /**
     * Not final, because the mode 1 instance receives its consumer after construction.
     */
    public Object target;

    public ListenerDispatcher() {
        mode = 1;
    }

    public ListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (mode) {
            case 0: {
                DetectorResults detections = (DetectorResults) result;
                MainActivity activity = (MainActivity) target;
                try {
                    List barcodes;
                    if (detections != null) {
                        BarcodeScanner scanner = activity.barcodeScanner;
                        Map values = detections.values;
                        ArgumentChecks.require("The detector does not exist",
                                values.containsKey(scanner) || detections.errors.containsKey(scanner));
                        // A scanner found only in errors yields null here, and a null list
                        // launches nothing below.
                        barcodes = (List) values.get(scanner);
                    } else {
                        barcodes = null;
                    }
                    // adsShown gates launching: the first code sets it, so later frames are
                    // ignored until something clears it, such as
                    // ScanResultCallback.onActivityResult or ImagePickCallback.onClose. Only the
                    // first barcode in the list is used.
                    if (barcodes != null && barcodes.size() != 0 && barcodes.get(0) != null && !activity.adsShown) {
                        activity.adsShown = true;
                        Barcode barcode = (Barcode) barcodes.get(0);
                        activity.launchResultScreen(barcode);
                    }
                } catch (IllegalArgumentException ignored) {
                } catch (NullPointerException exception) {
                    TaggedMultiHolder dialog = activity.animationDialog;
                    // The dialog's actions route back to this dispatcher through
                    // AppActionHelper kind 7.
                    dialog.quaternary = new AppActionHelper(7, this);
                    dialog.showErrorDialog(activity.getResources().getString(R.string.txtTitulo), activity.getResources().getString(R.string.error_procesar_codigo), activity.getResources().getString(R.string.aceptar));
                }
                break;
            }
            case 1:
                Objects.requireNonNull((Consumer) target, "Listener is not set.");
                ((Consumer) target).accept(result);
                break;
            case 2: {
                RequestStatus status = (RequestStatus) result;
                if (status == null) {
                    // A null status is replaced, so setResult always receives one.
                    status = new RequestStatus(-3);
                }
                CompletionSource taskCompletionSource = (CompletionSource) target;
                taskCompletionSource.setResult(status);
                break;
            }
            default: {
                RequestStatus status = (RequestStatus) result;
                ArrayList<Consumer> list;
                synchronized (RequestRegistry.lock) {
                    SimpleArrayMap pending = RequestRegistry.pending;
                    // The list is read and removed under one lock, so each waiting list is
                    // delivered at most once even if several dispatchers run for the same key; a
                    // key with no list returns without calling anyone.
                    if ((list = (ArrayList<Consumer>) pending.getOrDefault((String) target, null)) == null) {
                        return;
                    }
                    pending.remove((String) target);
                }
                // Consumers run after the lock is released, so a slow consumer doesn't keep other
                // threads waiting on RequestRegistry.lock.
                for (int i = 0; i < list.size(); ++i) {
                    list.get(i).accept(status);
                }
                break;
            }
        }
    }
}
