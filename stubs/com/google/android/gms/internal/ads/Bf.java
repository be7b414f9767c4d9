// Stand-in for an ads SDK internal (ad event helper): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Bf {

    public void f(Cg signals, vo handler, tu callback) {
    }

    public void h(Cg signals, vo handler, rm result) {
    }
}
