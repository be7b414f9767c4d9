/*
 * Starts selection mode on the first long click on a history row. It sets selectMode, marks the
 * pressed row, shows the select-all and delete menu items and the add button, then rebinds every
 * row so each checkbox appears. Long clicks made while selectMode is already true change nothing.
 */
package app.ui.listeners;

import android.view.View;

import dev.egl.com.lectorqrbarras.ui.Historial;

public final class HistorialLongClickListener implements View.OnLongClickListener {

    public final Historial historial;

    public HistorialLongClickListener(Historial historial) {
        this.historial = historial;
    }

    @Override
    public final boolean onLongClick(View view) {
        Historial historial = this.historial;
        try {
            if (!historial.selectMode) {
                historial.selectMode = true;
                historial.seleccionarCheckBox(view);
                historial.selectAllMenuItem.setVisible(true);
                historial.deleteMenuItem.setVisible(true);
                historial.addButton.setVisibility(View.VISIBLE);
                historial.adapter.notifyDataSetChanged();
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
        return false;
    }
}
