/*
 * Handles messages posted for snackbars. Message 0 carries a SnackbarRecord, which is cancelled
 * with argument 2 under the manager's lock, but only if it is still the current or the next
 * snackbar.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Message;

public final class SnackbarHandlerCallback implements Handler.Callback {

    public final SnackbarManager snackbarManager;

    public SnackbarHandlerCallback(SnackbarManager snackbarManager) {
        this.snackbarManager = snackbarManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                SnackbarManager manager = snackbarManager;
                SnackbarRecord record = (SnackbarRecord) message.obj;
                // Holding the lock keeps the current and next records from changing between the
                // check and the cancel.
                synchronized (manager.lock) {
                    // Only dismiss when the timed-out record is still the current or the next one
                    if ((SnackbarRecord) manager.currentSnackbar == record || (SnackbarRecord) manager.nextSnackbar == record) {
                        manager.cancelSnackbarLocked(record, 2);
                    }
                    // A record that is no longer current or next is ignored, but the message still
                    // counts as handled.
                    return true;
                }
            }
            default:
                break;
        }
        // Returning false for any other code lets the Handler pass the message on to its own
        // handleMessage.
        return false;
    }
}
