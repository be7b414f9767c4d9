// Stand-in for an ads SDK internal (cached provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class CachedProvider {

    public static CachedProvider provider(Object provider) {
        return null;
    }
}
