// Stand-in for AppCompat's list popup window internals: only the members the app's merged classes call.
package n;

import android.widget.ListView;
import android.widget.PopupWindow;

public class D0_2 {
    public PopupWindow t0;
    public ListView W;

    public void dismiss() {
    }
}
