// Stand-in for Material's BaseTransientBottomBar: adds its view to the parent when the snackbar manager shows it and removes it on dismiss.
package app.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

public class BaseSnackbar {
    public final ViewGroup parent;
    public final SnackbarLayout view;
    public int duration;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                // Added at once with no slide-in, whereas Material animates the bar in before
                // reporting it shown.
                parent.addView(view);
            }
            // As SnackbarManager.onShown: the current record's timeout starts now.
            SnackbarManager manager = SnackbarManager.getInstance();
            synchronized (manager.lock) {
                if (manager.isCurrentSnackbarLocked(this)) {
                    manager.scheduleTimeoutLocked((SnackbarRecord) manager.currentSnackbar);
                }
            }
        }

        @Override
        public void dismiss(int event) {
            // Removed at once, with no slide-out animation as in Material.
            parent.removeView(view);
            // As SnackbarManager.onDismissed: clear the current record and show the next one.
            SnackbarManager manager = SnackbarManager.getInstance();
            synchronized (manager.lock) {
                if (manager.isCurrentSnackbarLocked(this)) {
                    manager.currentSnackbar = null;
                    if (manager.nextSnackbar != null) {
                        manager.showNextSnackbarLocked();
                    }
                }
            }
        }
    };

    public BaseSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.view = new SnackbarLayout(context);
        this.view.owner = this;
        this.view.addView(content);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
