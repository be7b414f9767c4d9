// Stand-in for the app set id client: only the members MultiTypeHolder uses.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.TaskResult;

public class AppSetIdClient {
    public Object fallback;

    public TaskResult getAppSetIdInfo() {
        // Always null here, whereas the SDK returns a task.
        return null;
    }
}
