// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import B4.b_2;

public class ks {

    public ks(b_2 source) {
    }
}
