// Stand-in for an ads SDK internal (crypto HMAC parameters): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class iB {

    public iB(int keySize, int tagSize, hB variant, gB hashType) {
    }
}
