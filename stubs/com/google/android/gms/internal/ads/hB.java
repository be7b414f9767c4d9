// Stand-in for an ads SDK internal (crypto HMAC variant): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class hB {
    public static final hB e = new hB();
}
