/*
 * Holds the five views of one history row; HistorialAdapter fills these fields right after
 * inflating the row and reads them on every bind.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistorialViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView, checkView;
    public TextView titleView, detailView, idView;

    public HistorialViewHolder(View view) {
        super(view);
    }
}
