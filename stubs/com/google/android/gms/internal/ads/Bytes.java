// Stand-in for Tink's Bytes as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Bytes {
    public byte[] data;
}
