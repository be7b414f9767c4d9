// Stand-in for an ads SDK internal (signal message): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class X4_2 {

    public static BD z() {
        return null;
    }

    public static void A(X4_2 message, iD value) {
    }

    public static void C(X4_2 message) {
    }

    public byte[] d() {
        return null;
    }
}
