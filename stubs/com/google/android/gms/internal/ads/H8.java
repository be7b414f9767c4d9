// Stand-in for an ads SDK internal (flag value): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class H8 {
    public static final H8 instance = new H8();

    public Object getValue() {
        return null;
    }
}
