// Stand-in for an ads SDK internal (timing reporter): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Yu {

    public void c(int code, long millis, Exception failure) {
    }

    public void d(int code, long millis) {
    }
}
