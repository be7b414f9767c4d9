// Stand-in for AppCompat's list popup window internals: only the members the app's merged classes call.
package popup;

import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public PopupWindow popup;
    public ListView dropDownList;

    /**
     * Empty in this stub, unlike AppCompat's ListPopupWindow, which dismisses its popup.
     */
    public void dismiss() {
    }
}
