// Stand-in for the scan task's continuation under its shrunk name: closes the scanner U and passes the codes on.
package g;

public final class s_2 {
    public Object U;

    /** then(task) */
    public Object a(com.google.android.gms.tasks.TaskImpl task) {
        ((com.google.mlkit.vision.barcode.BarcodeScanner) U).close();
        return task.getResult();
    }
}
