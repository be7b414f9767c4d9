// Stand-in for an ads SDK internal (signal callback task): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SignalCallbackTask {

    public SignalCallbackTask(ClickSignalSource signals, SignalCallback callback, String params, int kind) {
    }
}
