// Stand-in for AppCompat's spinner drop-down popup internals: only the members the app's merged classes call.
package popup;

import android.widget.ListAdapter;
import android.widget.Spinner;

public class DropdownPopup extends ListPopupWindow {
    public Spinner spinner;
    public ListAdapter adapter;
}
