// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package adsinternal;

import android.content.Context;

public class ShareSource {
    public Context context;

    public void b() {
    }
}
