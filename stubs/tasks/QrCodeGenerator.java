// Stand-in for an ads SDK internal (click report task): only the members the merged classes call.
package tasks;

import com.google.android.gms.internal.ads.ClickInfo;
import com.google.android.gms.internal.ads.TaskHandler;

public class QrCodeGenerator implements Runnable {

    public QrCodeGenerator(TaskHandler handler, int kind, ClickInfo info) {
    }

    @Override
    public void run() {
    }
}
