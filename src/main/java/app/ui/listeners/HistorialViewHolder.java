package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The view fields stay null until HistorialAdapter.onCreateViewHolder assigns them.
 */
public final class HistorialViewHolder extends ItemHolder {
    public ImageView iconView, checkView;
    public TextView titleView, detailView, idView;

    public HistorialViewHolder(View view) {
        super(view);
    }
}
