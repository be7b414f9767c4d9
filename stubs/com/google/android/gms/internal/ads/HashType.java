// Stand-in for Tink's HmacParameters.HashType as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HashType {
    public static final HashType SHA1 = new HashType();
    public static final HashType SHA224 = new HashType();
    public static final HashType SHA256 = new HashType();
    public static final HashType SHA384 = new HashType();
    public static final HashType SHA512 = new HashType();
}
