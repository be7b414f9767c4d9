// Stand-in for Tink's AesGcmParameters as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesGcmParameters {

    /**
     * Checks nothing, whereas Tink accepts only 16-, 24- or 32-byte keys.
     */
    public AesGcmParameters(int keySizeBytes, CryptoVariant variant) {
    }
}
