// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued snackbar's duration and weakly held callback.
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callbackRef;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
