// Stand-in for an ads SDK internal (provider map): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class WF {
    public static int b;

    public WF(Map providers) {
    }
}
