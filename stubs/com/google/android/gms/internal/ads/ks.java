// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ks {

    public ks(AppInfoModule source) {
    }
}
