// Stand-in for the ads SDK's banner view under its shrunk name.
package k2;

import android.content.Context;

public final class f_2 extends h {

    public f_2(Context context) {
        super(context);
    }
}
