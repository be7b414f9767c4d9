// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package t2;

import android.content.Context;

public class e_2 {
    public Context a;

    public void b() {
    }
}
