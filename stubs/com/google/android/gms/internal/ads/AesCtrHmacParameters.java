// Stand-in for an ads SDK internal (crypto AES-CTR-HMAC parameters): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesCtrHmacParameters {
    public int a;
    public int b;
    public CryptoVariant e;

    public boolean a() {
        return false;
    }
}
