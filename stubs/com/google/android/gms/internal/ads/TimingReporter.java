// Stand-in for an ads SDK internal (timing reporter): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class TimingReporter {

    public void reportFailure(int code, long millis, Exception failure) {
    }

    public void reportSuccess(int code, long millis) {
    }
}
