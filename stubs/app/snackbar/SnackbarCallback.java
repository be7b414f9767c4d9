// Stand-in for Material's SnackbarManager.Callback: what the snackbar manager calls to show or dismiss a snackbar.
package app.snackbar;

public interface SnackbarCallback {

    void show();

    void dismiss(int event);
}
