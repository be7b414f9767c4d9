/*
 * Dispatches an adapter item click to one of three handlers chosen by kind, each casting target to
 * the type it expects. One shows or hides the Wi-Fi password field from the chosen encryption.
 * Another commits a pick from an auto-complete popup and forwards it to the view's listener. The
 * last applies a dropdown popup's pick to its spinner.
 */
package app.ui.listeners;

import textfield.PopupAutoCompleteTextView;

import android.view.View;
import android.widget.AdapterView;

import dev.egl.com.lectorqrbarras.R;
import dev.egl.com.lectorqrbarras.ui.crearcodigo.CrearWifi;

import popup.DropdownPopup;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0 expects CrearWifi, 1 PopupAutoCompleteTextView and any other value DropdownPopup.
     */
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
                onDropDownItemClick((PopupAutoCompleteTextView) target, parent, clickedView, position, id);
                return;
            }
            default: {
                onPopupItemClick((DropdownPopup) target, parent, clickedView, position, id);
                return;
            }
        }
    }

    /**
     * The comparison ignores case, so an item whose text equals the none-encryption string in any
     * letter case hides the password field, and any other text shows it.
     */
    private static final void onEncryptionSelected(CrearWifi screen, AdapterView parent, View view, int position, long id) {
        Object itemAtPosition = parent.getItemAtPosition(position);
        // Without encryption there is no password to enter
        if (itemAtPosition.toString().equalsIgnoreCase(screen.getResources().getString(R.string.none_encryption))) {
            screen.inputHelper.hideKeyboard();
            screen.passwordLayout.setVisibility(View.GONE);
        } else {
            screen.passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is updated before the view's own item-click listener runs, and the popup is
     * dismissed last, whether or not a listener exists.
     */
    private static final void onDropDownItemClick(PopupAutoCompleteTextView textView, AdapterView parent, View view, int position, long id) {
        // A negative position means the popup's own selection is used
        Object it = position < 0 ?
                (textView.modalListPopup.popup.isShowing() ? textView.modalListPopup.dropDownList.getSelectedItem() : null)
                : textView.getAdapter().getItem(position);
        PopupAutoCompleteTextView.updateText(textView, it);
        AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
        if (listener != null) {
            // For example, position -1 with the popup showing takes view, position and id from the
            // drop-down list's selection, and with it hidden they become null, -1 and
            // Long.MIN_VALUE.
            if (view == null || position < 0) {
                view = textView.modalListPopup.popup.isShowing() ? textView.modalListPopup.dropDownList.getSelectedView() : null;
                position = textView.modalListPopup.popup.isShowing() ? textView.modalListPopup.dropDownList.getSelectedItemPosition() : -1;
                id = textView.modalListPopup.popup.isShowing() ? textView.modalListPopup.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
            }
            // The listener is given the drop-down list as its parent, not the parent passed in.
            listener.onItemClick(textView.modalListPopup.dropDownList, view, position, id);
        }
        textView.modalListPopup.dismiss();
    }

    /**
     * Selects the position in the spinner and replays the click there, using the adapter's item id. The popup
     * is dismissed either way.
     */
    private static final void onPopupItemClick(DropdownPopup popup, AdapterView parent, View view, int position, long id) {
        popup.spinner.setSelection(position);
        if (popup.spinner.getOnItemClickListener() != null) {
            popup.spinner.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
