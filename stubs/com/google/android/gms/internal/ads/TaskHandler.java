// Stand-in for an ads SDK internal (task handler): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class TaskHandler {

    public void execute(Runnable task) {
    }
}
