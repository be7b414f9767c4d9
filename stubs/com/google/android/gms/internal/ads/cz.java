// Stand-in for an ads SDK internal (crypto variant): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class cz {
    public static final cz Z = new cz();
    public static final cz a0 = new cz();
    public static final cz b0 = new cz();
    public static final cz e0 = new cz();
}
