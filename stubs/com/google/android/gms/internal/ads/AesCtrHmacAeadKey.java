// Stand-in for Tink's AesCtrHmacAeadKey as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AesCtrHmacAeadKey {

    /**
     * Keeps and checks none of its arguments, whereas Tink rejects key bytes whose sizes differ
     * from the parameters.
     */
    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, SecretBytes aesKeyBytes, SecretBytes hmacKeyBytes, Bytes outputPrefix, Integer idRequirement) {
    }
}
