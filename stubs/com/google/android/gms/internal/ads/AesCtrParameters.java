// Stand-in for an ads SDK internal (crypto AES-CTR parameters): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesCtrParameters {

    public AesCtrParameters(int keySize, CryptoVariant variant) {
    }
}
