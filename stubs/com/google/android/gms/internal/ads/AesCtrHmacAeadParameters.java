// Stand-in for Tink's AesCtrHmacAeadParameters as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesCtrHmacAeadParameters {
    public int aesKeySizeBytes;
    public int hmacKeySizeBytes;
    public CryptoVariant variant;

    public boolean hasIdRequirement() {
        // Always false here, whereas Tink gives true unless the variant is NO_PREFIX.
        return false;
    }
}
