// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import B4.b_2;

public class Tj {

    public Tj(int kind, b_2 source) {
    }
}
