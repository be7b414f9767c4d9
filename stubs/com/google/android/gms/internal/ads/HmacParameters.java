// Stand-in for an ads SDK internal (crypto HMAC parameters): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HmacParameters {

    public HmacParameters(int keySize, int tagSize, HmacVariant variant, HashType hashType) {
    }
}
