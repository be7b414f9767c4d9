// Stand-in for an ads SDK internal (ad response parts): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Hl {
    public rm d;
    public vo i;
    public tu j;
}
