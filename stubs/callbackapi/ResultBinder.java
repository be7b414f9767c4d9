// Stand-in for a Play services internal (result callback binder): only the members the merged classes call.
package callbackapi;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultBinder {

    public ResultBinder(TaskCompletionSource source, int kind) {
    }
}
