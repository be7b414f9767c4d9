// Stand-in for an ads SDK internal that holds the Variant constants of Tink's AesCtrHmacAeadParameters (TINK, CRUNCHY, NO_PREFIX) and AesGcmParameters (AES_GCM_NO_PREFIX): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class CryptoVariant {
    public static final CryptoVariant TINK = new CryptoVariant();
    public static final CryptoVariant CRUNCHY = new CryptoVariant();
    public static final CryptoVariant NO_PREFIX = new CryptoVariant();
    public static final CryptoVariant AES_GCM_NO_PREFIX = new CryptoVariant();
}
