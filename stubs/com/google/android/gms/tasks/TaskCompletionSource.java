// Stand-in for Play services' TaskCompletionSource: only the members the merged classes call.
package com.google.android.gms.tasks;

public class TaskCompletionSource {

    /**
     * Does nothing in this stub, unlike Play services, where it completes the source's task with
     * the result.
     */
    public void setResult(Object result) {
    }
}
