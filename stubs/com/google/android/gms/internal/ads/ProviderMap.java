// Stand-in for an ads SDK internal (provider map): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class ProviderMap {
    public static int b;

    public ProviderMap(Map providers) {
    }
}
