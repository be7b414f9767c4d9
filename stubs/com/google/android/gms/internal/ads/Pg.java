// Stand-in for an ads SDK internal (provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Pg {

    public Pg(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    }
}
