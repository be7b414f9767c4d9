// Stand-in for Material's MaterialAutoCompleteTextView internals: only the members the app's merged classes call.
package textfield;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import popup.ListPopupWindow;

public class PopupAutoCompleteTextView extends AutoCompleteTextView {
    public ListPopupWindow modalListPopup;

    public PopupAutoCompleteTextView(Context context) {
        super(context);
    }

    public static void updateText(PopupAutoCompleteTextView textView, Object item) {
    }
}
