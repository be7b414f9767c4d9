package app.ui.listeners2;

import L3.v_2;

import android.view.View;
import android.widget.AdapterView;

import dev.egl.com.lectorqrbarras.R;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearWifi;

import popup.ListPopupWindow;
import popup.DropdownPopup;

/**
 * Routes an item click to a Wi-Fi screen, a dropdown text view or a popup, chosen by kind.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View clickedView, int position, long id) {
        switch (kind) {
            case 0: {
                onEncryptionSelected((CrearWifi) target, parent, clickedView, position, id);
                return;
            }
            case 1: {
                onDropDownItemClick((v_2) target, parent, clickedView, position, id);
                return;
            }
            default: {
                onPopupItemClick((DropdownPopup) target, parent, clickedView, position, id);
                return;
            }
        }
    }

    /**
     * Matches the item's text against the localized "none" string, ignoring case. A null item
     * throws NullPointerException.
     */
    private static final void onEncryptionSelected(CrearWifi screen, AdapterView parent, View view, int i, long j) {
        Object itemAtPosition = parent.getItemAtPosition(i);
        View view2;
        // Without encryption there is no password to enter
        if (itemAtPosition.toString().equalsIgnoreCase(screen.getResources().getString(R.string.none_encryption))) {
            screen.inputHelper.hideKeyboard();
            view2 = screen.passwordLayout;
            view2.setVisibility(8);
        } else {
            view2 = screen.passwordLayout;
            view2.setVisibility(0);
        }
    }

    private static final void onDropDownItemClick(v_2 textView, AdapterView parent, View view, int position, long id) {
        // A negative position means the popup's own selection is used
        Object it = position < 0 ?
                (textView.b0.popup.isShowing() ? textView.b0.dropDownList.getSelectedItem() : null)
                : textView.getAdapter().getItem(position);
        v_2.a(textView, it);
        // With no view or a negative position, the popup's current selection is reported. If the
        // popup is closed, this becomes position -1 and id Long.MIN_VALUE.
        AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
        if (listener != null) {
            if (view == null || position < 0) {
                view = textView.b0.popup.isShowing() ? textView.b0.dropDownList.getSelectedView() : null;
                position = textView.b0.popup.isShowing() ? textView.b0.dropDownList.getSelectedItemPosition() : -1;
                id = textView.b0.popup.isShowing() ? textView.b0.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
            }
            // The listener receives the popup's list as parent, not the AdapterView that raised
            // the click.
            listener.onItemClick(textView.b0.dropDownList, view, position, id);
        }
        // The popup is dismissed even when no listener is set.
        textView.b0.dismiss();
    }

    /**
     * Selects the position in the spinner and replays the click there, using the adapter's item id. The popup
     * is dismissed either way.
     */
    private static final void onPopupItemClick(DropdownPopup popup, AdapterView parent, View view, int i, long j) {
        popup.spinner.setSelection(i);
        if (popup.spinner.getOnItemClickListener() != null) {
            popup.spinner.performItemClick(view, i, popup.adapter.getItemId(i));
        }
        popup.dismiss();
    }
}
