// Stand-in for an ads SDK internal (flag value): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class r8 {
    public static final r8 instance = new r8();

    public Object getValue() {
        return null;
    }
}
