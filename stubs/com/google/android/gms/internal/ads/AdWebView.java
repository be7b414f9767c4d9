// Stand-in for an ads SDK internal (ad web view): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdWebView {

    public void setRequestAndResponse(RequestInfo requestInfo, ResponseDetails responseInfo) {
    }

    public AdEventHelper getAdEventHelper() {
        return null;
    }

    public Info r() {
        return null;
    }

    public AdUnit getAdUnit() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    /** What r returns. */
    public static final class Info {
        public boolean S;
        public boolean i0;
    }

    /** What getAdUnit returns. */
    public static final class AdUnit {
        public String adUnitId;
    }
}
