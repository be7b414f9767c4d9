// Stand-in for AppCompat's spinner drop-down popup internals: only the members the app's merged classes call.
package n;

import android.widget.ListAdapter;
import android.widget.Spinner;

public class L_2 extends D0_2 {
    public Spinner B0;
    public ListAdapter y0;
}
