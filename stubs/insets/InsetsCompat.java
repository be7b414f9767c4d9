// Stand-in for AndroidX core's window insets controller compat: only the members MultiTypeHolder uses.
package insets;

import android.view.View;

public class InsetsCompat {
    public Object payload;

    public InsetsCompat(int kind, View view) {
    }
}
