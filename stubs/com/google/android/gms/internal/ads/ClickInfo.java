// Stand-in for an ads SDK internal (click info): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ClickInfo {

    public ClickInfo(long timeMillis, String adUnitId, String params, int source) {
    }
}
