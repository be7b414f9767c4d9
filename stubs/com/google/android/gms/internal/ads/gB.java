// Stand-in for an ads SDK internal (crypto hash type): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class gB {
    public static final gB b = new gB();
    public static final gB c = new gB();
    public static final gB d = new gB();
    public static final gB e = new gB();
    public static final gB f = new gB();
}
