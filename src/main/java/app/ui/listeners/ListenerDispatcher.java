package app.ui.listeners;

import app.ads.bridge.TaggedMultiHolder;
import app.util.AppActionHelper;

import checks.ArgumentChecks;

import k4.e_2;

import collection.KeyedMap;

import com.google.android.gms.internal.ads.tH;

import consumers.ResultConsumer;

import detection.DetectorResults;

import dev.egl.com.lectorqrbarras.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import requests.RequestRegistry;
import requests.RequestStatus;

import m4.a_2;

/**
 * mode picks the branch and the type target must have. The no-argument constructor gives mode 1
 * with a null target, which must be set before accept.
 */
public final class ListenerDispatcher implements ResultConsumer {

    public final int mode;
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
                        a_2 scanner = activity.barcodeScanner;
                        Map values = detections.values;
                        // If the scanner is in neither map, this throws IllegalArgumentException,
                        // which is caught below and drops the result. If it is only in errors,
                        // barcodes is null and nothing happens.
                        ArgumentChecks.require("The detector does not exist",
                                values.containsKey(scanner) || detections.errors.containsKey(scanner));
                        barcodes = (List) values.get(scanner);
                    } else {
                        barcodes = null;
                    }
                    // adsShown works as a one-shot guard. The first result with a code sets it and
                    // opens the result screen, and later results are ignored until a callback
                    // clears it.
                    if (barcodes != null && barcodes.size() != 0 && barcodes.get(0) != null && !activity.adsShown) {
                        activity.adsShown = true;
                        e_2 barcode = (e_2) barcodes.get(0);
                        activity.launchResultScreen(barcode);
                    }
                } catch (IllegalArgumentException ignored) {
                } catch (NullPointerException exception) {
                    TaggedMultiHolder dialog = activity.animationDialog;
                    // The dialog's actions route back to this dispatcher through
                    // AppActionHelper kind 7.
                    dialog.quaternary = new AppActionHelper(7, this);
                    dialog.showErrorDialog(activity.getResources().getString(2131886119), activity.getResources().getString(2131886224), activity.getResources().getString(2131886109));
                }
                break;
            }
            case 1:
                // Fails with this message when no listener was set.
                Objects.requireNonNull((ResultConsumer) target, "Listener is not set.");
                ((ResultConsumer) target).accept(result);
                break;
            case 2: {
                RequestStatus status = (RequestStatus) result;
                if (status == null) {
                    // A null status is replaced, so y always receives one.
                    status = new RequestStatus(-3);
                }
                tH taskCompletionSource = (tH) target;
                taskCompletionSource.y(status);
                break;
            }
            default: {
                RequestStatus status = (RequestStatus) result;
                ArrayList<ResultConsumer> list;
                // The list is taken out under the lock, so each pending list is delivered at most
                // once. The consumers then run without holding the lock.
                synchronized (RequestRegistry.lock) {
                    KeyedMap pending = RequestRegistry.pending;
                    if ((list = (ArrayList<ResultConsumer>) pending.getOrDefault((String) target, null)) == null) {
                        // Nothing is pending for this key.
                        return;
                    }
                    pending.remove((String) target);
                }
                for (int i = 0; i < list.size(); ++i) {
                    list.get(i).accept(status);
                }
                break;
            }
        }
    }
}
