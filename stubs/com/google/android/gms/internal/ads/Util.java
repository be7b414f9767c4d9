// Stand-in for Media3's Util as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Util {
    /**
     * Not final, and 0 until something sets it, unlike Media3, where it is a constant equal to
     * Build.VERSION.SDK_INT.
     */
    public static int SDK_INT;
}
