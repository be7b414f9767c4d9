// Stand-in for an ads SDK internal (byte string factory): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class ByteStringFactory {

    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        return null;
    }
}
