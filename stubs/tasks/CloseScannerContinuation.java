// Stand-in for the scan task's continuation: closes the scanner and passes the codes on.
package tasks;

public final class CloseScannerContinuation {
    public Object scanner;

    /** Closes the scanner and returns the codes the task found. */
    public Object then(com.google.android.gms.tasks.TaskImpl task) {
        ((com.google.mlkit.vision.barcode.BarcodeScanner) scanner).close();
        return task.getResult();
    }
}
