// Stand-in for an ads SDK internal (click report task): only the members the merged classes call.
package tasks;

import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.vo;

public class QrCodeGenerator implements Runnable {

    public QrCodeGenerator(vo handler, int kind, i4_2 info) {
    }

    @Override
    public void run() {
    }
}
