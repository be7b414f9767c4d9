// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class TouchTracker {
    public TouchTracker delegate;

    public void recordTouch(MotionEvent event) {
    }
}
