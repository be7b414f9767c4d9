// Stand-in for Material's snackbar manager under the shrunk name the code uses: one snackbar at a time, X shown, Y next.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.snackbar.SnackbarCallback;
import app.snackbar.SnackbarHandlerCallback;
import app.snackbar.SnackbarRecord;

public final class Ed {
    private static Ed instance;
    /** lock */
    public final Object V = new Object();
    /** timeout handler */
    public final Handler W = new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback(this));
    /** the shown record */
    public Object X;
    /** the next record */
    public Object Y;

    public static Ed z() {
        if (instance == null) {
            instance = new Ed();
        }
        return instance;
    }

    /** isCurrent */
    public boolean B(SnackbarCallback callback) {
        return X != null && callback != null && ((SnackbarRecord) X).callbackRef.get() == callback;
    }

    /** scheduleTimeout: -2 stays until dismissed, -1 is short, 0 long, else the milliseconds given. */
    public void E(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        W.removeCallbacksAndMessages(record);
        W.sendMessageDelayed(Message.obtain(W, 0, record), duration);
    }

    /** showNextSnackbar */
    public void F() {
        if (Y != null) {
            X = Y;
            Y = null;
            SnackbarCallback callback = ((SnackbarRecord) X).callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                X = null;
            }
        }
    }

    /** cancelSnackbar */
    public boolean w(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callbackRef.get();
        if (callback != null) {
            W.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }
}
