// Stand-in for an ads SDK internal (timing reporter): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class TimingReporter {

    public void c(int code, long millis, Exception failure) {
    }

    public void d(int code, long millis) {
    }
}
