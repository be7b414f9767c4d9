// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package t2;

import android.content.Context;

public class g_2 {
    public Context U;
}
