// Stand-in for Tink's HmacParameters as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HmacParameters {

    /**
     * Checks nothing, whereas Tink rejects keys under 16 bytes and out-of-range tag sizes.
     */
    public HmacParameters(int keySizeBytes, int tagSizeBytes, HmacVariant variant, HashType hashType) {
    }
}
