// Stand-in for an ads SDK internal (crypto key bytes holder): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class KeyBytesHolder {
    public Object V;
}
