// Stand-in for Tink's OutputPrefixUtil as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class OutputPrefixUtil {
    /**
     * Null here, and both methods return null, whereas Tink gives an empty prefix and five-byte
     * prefixes built from the id.
     */
    public static Bytes EMPTY_PREFIX;

    public static Bytes getLegacyOutputPrefix(Integer idRequirement) {
        return null;
    }

    public static Bytes getTinkOutputPrefix(Integer idRequirement) {
        return null;
    }
}
