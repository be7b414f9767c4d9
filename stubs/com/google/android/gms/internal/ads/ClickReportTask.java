// Stand-in for an ads SDK internal (click report task): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ClickReportTask implements Runnable {

    public ClickReportTask(TaskHandler handler, int kind, ClickInfo info) {
    }

    @Override
    public void run() {
    }
}
