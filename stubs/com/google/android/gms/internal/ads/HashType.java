// Stand-in for an ads SDK internal (crypto hash type): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HashType {
    public static final HashType b = new HashType();
    public static final HashType c = new HashType();
    public static final HashType d = new HashType();
    public static final HashType e = new HashType();
    public static final HashType f = new HashType();
}
