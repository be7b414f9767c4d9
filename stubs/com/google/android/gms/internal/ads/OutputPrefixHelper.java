// Stand-in for an ads SDK internal (crypto output prefix helper): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class OutputPrefixHelper {
    public static CryptoBytes a;

    public static CryptoBytes a(Integer id) {
        return null;
    }

    public static CryptoBytes b(Integer id) {
        return null;
    }
}
