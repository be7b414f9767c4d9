// Stand-in for an ads SDK internal (crypto variant): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class CryptoVariant {
    public static final CryptoVariant Z = new CryptoVariant();
    public static final CryptoVariant a0 = new CryptoVariant();
    public static final CryptoVariant b0 = new CryptoVariant();
    public static final CryptoVariant e0 = new CryptoVariant();
}
