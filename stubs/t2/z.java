// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package t2;

import android.content.Context;
import android.content.Intent;

public class z {

    /** Launch helper of the SDK; does nothing here. */
    public static void p(Context context, Intent intent) {
    }

    /** Link helper of the SDK; does nothing here. */
    public static void q(Context context, android.net.Uri uri) {
    }
}
