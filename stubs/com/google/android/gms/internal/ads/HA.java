// Stand-in for an ads SDK internal (crypto output prefix helper): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HA {
    public static aD a;

    public static aD a(Integer id) {
        return null;
    }

    public static aD b(Integer id) {
        return null;
    }
}
