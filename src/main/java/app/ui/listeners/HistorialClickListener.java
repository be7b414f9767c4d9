package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MessageInfo;

import dev.egl.com.lectorqrbarras.ui.Historial;

import java.util.ArrayList;

import permissions.ActivityHelper;


/**
 * Kind 0 only calls getOnBackPressedDispatcher().onBackPressed(). Any other kind handles a click
 * on a history row.
 */
public final class HistorialClickListener implements View.OnClickListener {
    public final int kind;
    public final Historial historial;

    public HistorialClickListener(Historial historial, int kind) {
        this.kind = kind;
        this.historial = historial;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            historial.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Historial historial = this.historial;
        try {
            if (historial.selectMode) {
                // A click while confirmMode is false only sets the flag. Because the long-click
                // listener returns false, a click can follow the long press that entered select
                // mode, and this keeps that click from toggling the row again.
                if (historial.confirmMode) {
                    historial.seleccionarCheckBox(view);
                }
                historial.confirmMode = true;
            } else {
                ActivityHelper database = historial.database;
                ArrayList<MessageInfo> items = historial.items;
                RecyclerView.ViewHolder holder = historial.recyclerView.findContainingViewHolder(view);
                // If the row has no holder or no adapter position, position stays -1. items.get then
                // throws IndexOutOfBoundsException, which is caught below, so the click does
                // nothing.
                int position = -1;
                if (holder != null) {
                    position = holder.getAbsoluteAdapterPosition();
                }
                String recordId = String.valueOf(items.get(position).id);
                historial.openRecord(database.findRecord(recordId));
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
