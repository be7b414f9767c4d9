// Stand-in for Material's auto-complete text view internals: only the members the app's merged classes call.
package L3;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import popup.ListPopupWindow;

public class v_2 extends AutoCompleteTextView {
    public ListPopupWindow b0;

    public v_2(Context context) {
        super(context);
    }

    public static void a(v_2 textView, Object item) {
    }
}
