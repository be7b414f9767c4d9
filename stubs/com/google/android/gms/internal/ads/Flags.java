// Stand-in for an ads SDK internal (flag keys): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Flags {
    public static Flag a;
    public static Flag f9;
    public static Flag j9;
    public static Flag s9;
    public static Flag ta;
    public static Flag A8_2;
    public static Flag H5;
    public static Flag Z1;
    public static Flag O8;
    public static Flag P8;
    public static Flag ja;
    public static Flag ka;

    /** Loads the flags for the context; the stand-in has none to load. */
    public static void load(android.content.Context context) {
    }
}
