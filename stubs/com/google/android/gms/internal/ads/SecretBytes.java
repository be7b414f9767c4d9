// Stand-in for Tink's SecretBytes as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SecretBytes {
    public Bytes bytes;
}
