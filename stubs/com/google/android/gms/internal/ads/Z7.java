// Stand-in for an ads SDK internal (flag keys): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Z7 {
    public static W7 a;
    public static W7 f9;
    public static W7 j9;
    public static W7 s9;
    public static W7 ta;
    public static W7 A8_2;
    public static W7 H5;
    public static W7 Z1;
    public static W7 O8;
    public static W7 P8;
    public static W7 ja;
    public static W7 ka;

    /** Loads the flags for the context; the stand-in has none to load. */
    public static void a(android.content.Context context) {
    }
}
