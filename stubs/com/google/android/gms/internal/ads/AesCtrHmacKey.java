// Stand-in for an ads SDK internal (crypto AES-CTR-HMAC key): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesCtrHmacKey {

    public AesCtrHmacKey(AesCtrHmacParameters parameters, KeyBytesHolder aesCtrKey, KeyBytesHolder hmacKey, CryptoBytes outputPrefix, Integer id) {
    }
}
