/*
 * Sets a button's tooltip through TooltipCompat, which also covers Android versions without native
 * tooltip support.
 */
package views;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/**
 * Tooltip helper for the action buttons.
 */
public final class ViewHelper {

    public static void setTooltip(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
