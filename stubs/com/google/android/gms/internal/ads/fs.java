// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class fs {

    public fs(AppInfoModule source) {
    }
}
