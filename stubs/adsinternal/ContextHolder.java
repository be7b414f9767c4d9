// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package adsinternal;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
