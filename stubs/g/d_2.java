// Stand-in for AppCompat's alert dialog parameters under their shrunk name.
package g;

import android.content.DialogInterface;
import android.view.View;

public final class d_2 {
    /** cancelable */
    public boolean m = true;
    /** custom view */
    public View r;
    /** neutral button text and listener */
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
