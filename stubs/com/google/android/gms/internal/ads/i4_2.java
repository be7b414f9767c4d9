// Stand-in for an ads SDK internal (click info): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class i4_2 {

    public i4_2(long timeMillis, String adUnitId, String params, int source) {
    }
}
