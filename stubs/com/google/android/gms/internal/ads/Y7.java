// Stand-in for an ads SDK internal (flag store): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Y7 {

    public Object a(W7 key) {
        return null;
    }
}
