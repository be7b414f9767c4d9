/*
 * Binds the scan history held by a Historial activity to RecyclerView rows. Each item's title is
 * parsed as JSON, and its integer "tipo" picks the icon and the field shown as the row title; the
 * message and id fill the other two texts. Clicks, touches and long clicks on every row reach the
 * adapter and are forwarded to the three listener fields, which the owner sets after construction;
 * a field still null is skipped. The checkbox shows the item's selected flag and is visible only
 * while historial.selectMode is true, so switching that mode needs a rebind such as
 * notifyDataSetChanged.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import dev.egl.com.lectorqrbarras.R;
import dev.egl.com.lectorqrbarras.ui.Historial;

import org.json.JSONException;
import org.json.JSONObject;


public final class HistorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    public final Historial historial;

    public View.OnClickListener itemClickListener;
    public View.OnTouchListener itemTouchListener;
    public View.OnLongClickListener itemLongClickListener;

    public HistorialAdapter(Historial historial) {
        this.historial = historial;
    }

    @Override
    public final int getItemCount() {
        return historial.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // before a row.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView's recycled pool
        // is keyed by view type, so a holder is only reused at its own position;
        // onCreateViewHolder ignores viewType and inflates the same layout for all.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistorialViewHolder viewHolder = (HistorialViewHolder) holder;

        String label = historial.items.get(position).title;
        JSONObject jsonObject = null;
        // A title that is not valid JSON is swallowed here and leaves jsonObject null, which is
        // then passed as is to every contentParser call below.
        try {
            jsonObject = new JSONObject(label);
        } catch (JSONException ignored) {
        }

        // [0] icon drawable id, [1] text shown as the item title
        String[] iconAndTitle = new String[2];

        // Every branch fills both slots of iconAndTitle, so the parseInt and setText below never get
        // null.
        switch (historial.contentParser.readInt("tipo", jsonObject)) {
            case 0:
            case 7:
            case 12:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_texto);
                iconAndTitle[1] = historial.contentParser.readString("texto", jsonObject);
                break;
            case 1:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_contacto);
                iconAndTitle[1] = historial.contentParser.readString("nombre", jsonObject) + " " + historial.contentParser.readString("apellido", jsonObject);
                break;
            case 2:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_correo);
                iconAndTitle[1] = historial.contentParser.readString("correo", jsonObject);
                break;
            case 3:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_isbn);
                iconAndTitle[1] = historial.contentParser.readString("identificador", jsonObject);
                break;
            case 4:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_telefono);
                iconAndTitle[1] = historial.contentParser.readString("telefono", jsonObject);
                break;
            case 5:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_producto);
                iconAndTitle[1] = historial.contentParser.readString("identificador", jsonObject);
                break;
            case 6:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_sms);
                iconAndTitle[1] = historial.contentParser.readString("telefono", jsonObject);
                break;
            case 8:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_url);
                iconAndTitle[1] = historial.contentParser.readString("url", jsonObject).replace("https://", "").replace("http://", "");
                break;
            case 9:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_wifi);
                iconAndTitle[1] = historial.contentParser.readString("ssid", jsonObject);
                break;
            case 10:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_ubicacion);
                iconAndTitle[1] = historial.contentParser.readString("latitud", jsonObject) + ", " + historial.contentParser.readString("longitud", jsonObject);
                break;
            case 11:
                iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_evento);
                iconAndTitle[1] = historial.contentParser.readString("titulo", jsonObject);
                break;
            default:
                // Unknown type: show the stored text itself, or a placeholder when it is empty
                if (!label.isEmpty()) {
                    iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_texto);
                    iconAndTitle[1] = label;
                } else {
                    iconAndTitle[0] = String.valueOf(R.drawable.ic_tipo_vacio);
                    iconAndTitle[1] = historial.getResources().getString(R.string.sin_contenido);
                }
                break;
        }

        // iconAndTitle[0] is stored as text only to be parsed back into the drawable id here.
        viewHolder.iconView.setBackground(AppCompatResources.getDrawable(historial, Integer.parseInt(iconAndTitle[0])));
        viewHolder.titleView.setText(iconAndTitle[1]);

        // The item's message holds the scan time in epoch milliseconds, while title holds the JSON
        // content.
        String scanDate = historial.messages.formatDateTime(historial.items.get(position).message);
        viewHolder.detailView.setText(scanDate);

        String codeId = String.valueOf(historial.items.get(position).id);
        viewHolder.idView.setText(codeId);

        // selected marks the row as selected, which picks the checkbox icon.
        boolean checked = historial.items.get(position).selected;
        ImageView checkIcon = viewHolder.checkView;
        if (checked) {
            checkIcon.setBackground(AppCompatResources.getDrawable(historial, R.drawable.ic_casilla_marcada));
        } else {
            checkIcon.setBackground(AppCompatResources.getDrawable(historial, R.drawable.ic_casilla_vacia));
        }

        // Both visibility and the icon above are set in every bind because a holder keeps whatever
        // an earlier bind left on it.
        if (historial.selectMode) {
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies layout params for the row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historial, parent, false);
        HistorialViewHolder viewHolder = new HistorialViewHolder(view);
        // Views are looked up once per holder, so each bind only reads the stored fields.
        viewHolder.iconView = view.findViewById(R.id.ivIconItem);
        viewHolder.titleView = view.findViewById(R.id.tvTituloItem);
        viewHolder.detailView = view.findViewById(R.id.tvDetalleItem);
        viewHolder.idView = view.findViewById(R.id.tvIdItem);
        viewHolder.checkView = view.findViewById(R.id.ivCheckboxItem);
        // The adapter registers itself rather than the caller's listeners, so the listener fields
        // can be set or replaced after rows already exist.
        view.setOnClickListener(this);
        view.setOnTouchListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (itemClickListener != null) itemClickListener.onClick(v);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (itemTouchListener != null) itemTouchListener.onTouch(v, event);
        // Returning false leaves the event unconsumed, so the row's own click and long-click
        // detection still runs after the forwarded touch.
        return false;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (itemLongClickListener != null) itemLongClickListener.onLongClick(v);
        // Returning false reports the long click as unhandled, so the view then falls back to
        // showing a context menu if it has one.
        return false;
    }
}
