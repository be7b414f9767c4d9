// Stand-in for Tink's HmacParameters.Variant as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class HmacVariant {
    public static final HmacVariant NO_PREFIX = new HmacVariant();
}
