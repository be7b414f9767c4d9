// Stand-in for an ads SDK internal (signal result): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SignalResult {

    public SignalResult(AdsExecutorService executor, int kind, String value) {
    }
}
