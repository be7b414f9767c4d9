// Stand-in for AndroidX core's window insets controller compat (API 30 variant): only the members MultiTypeHolder uses.
package insets;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsCompatApi30 extends InsetsCompat {
    public View view;
    public WindowInsetsController controller;

    public InsetsCompatApi30(int kind, View view) {
        super(kind, view);
    }
}
