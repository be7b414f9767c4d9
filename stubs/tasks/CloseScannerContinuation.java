// Stand-in for the scan task's continuation: closes the scanner and passes the codes on.
package tasks;

public final class CloseScannerContinuation {
    public Object scanner;

    /** Closes the scanner and returns the codes the task found. */
    public Object then(k3.m_2 task) {
        ((m4.a_2) scanner).close();
        return task.getResult();
    }
}
