// Stand-in for Material's alert dialog builder under its shrunk name: hands on to MaterialAlertDialogBuilder.
package B4;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import g.d_2;

public final class b_2 {
    public final Context context;
    /** The dialog parameters (a d_2). */
    public final Object W = new d_2();

    public b_2(Context context) {
        this.context = context;
    }

    /** setPositiveButton. */
    public b_2 o(CharSequence text, DialogInterface.OnClickListener listener) {
        ((d_2) W).positiveText = text;
        ((d_2) W).positiveListener = listener;
        return this;
    }

    /** setNegativeButton. */
    public b_2 n(CharSequence text, DialogInterface.OnClickListener listener) {
        ((d_2) W).negativeText = text;
        ((d_2) W).negativeListener = listener;
        return this;
    }

    /** show. */
    public AlertDialog p() {
        d_2 params = (d_2) W;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setCancelable(params.m)
                .setView(params.r)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setNeutralButton(params.k, params.l);
        return builder.show();
    }
}
