// Stand-in for an ads SDK internal (profile with a size): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SizedProfile {
    public int size;
}
