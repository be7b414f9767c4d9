// Stand-in for AppCompat's list popup window internals under the name the code uses.
package popup;

import android.os.Handler;
import android.widget.PopupWindow;

public class ListPopup {
    public PopupWindow popup;
    public Handler handler;
    public Runnable resizeRunnable;
}
