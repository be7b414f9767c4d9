// Stand-in for an ads SDK internal (component graph): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class bg {
    public TF d;
    public Mf g;
    public TF p;
    public TF L;
}
