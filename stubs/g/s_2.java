// Stand-in for the scan task's continuation under its shrunk name: closes the scanner U and passes the codes on.
package g;

public final class s_2 {
    public Object U;

    /** then(task) */
    public Object a(com.google.android.gms.tasks.TaskImpl task) {
        ((m4.a_2) U).close();
        return task.getResult();
    }
}
