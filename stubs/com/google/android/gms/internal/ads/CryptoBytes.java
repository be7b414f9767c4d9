// Stand-in for an ads SDK internal (crypto bytes): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class CryptoBytes {
    public byte[] a;
}
