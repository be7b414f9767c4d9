// Stand-in for Play services' Task on the app set id path (a second stand-in beside Task): only the members MultiTypeHolder uses.
package com.google.android.gms.tasks;

public class TaskResult {
    public boolean canceled;

    /**
     * Always false here, while Play services' Task gives true once it has completed without
     * failure or cancellation.
     */
    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}
