// Stand-in for Material's BaseTransientBottomBar.SnackbarBaseLayout: the frame that holds the snackbar's content.
package app.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class SnackbarLayout extends FrameLayout {
    /** Keeps the snackbar (and so its manager callback) alive while the view is shown. */
    public BaseSnackbar owner;

    public SnackbarLayout(Context context) {
        super(context);
        // The dark background of a Material snackbar, so the white message stays readable.
        setBackgroundColor(0xFF323232);
    }
}
