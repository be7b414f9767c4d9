// Stand-in for an ads SDK internal (ad event helper): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AdEventHelper {

    public void f(ClickSignalSource signals, TaskHandler handler, SignalCallback callback) {
    }

    public void h(ClickSignalSource signals, TaskHandler handler, AdResult result) {
    }
}
