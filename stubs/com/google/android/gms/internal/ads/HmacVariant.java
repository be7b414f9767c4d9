// Stand-in for an ads SDK internal (crypto HMAC variant): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HmacVariant {
    public static final HmacVariant e = new HmacVariant();
}
