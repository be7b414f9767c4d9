// Stand-in for an ads SDK internal (signal callback): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SignalCallback {

    public void onResult(String params, Object result) {
    }
}
