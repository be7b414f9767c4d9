// Stand-in for an ads SDK internal (cached provider): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class TF {

    public static TF b(Object provider) {
        return null;
    }
}
