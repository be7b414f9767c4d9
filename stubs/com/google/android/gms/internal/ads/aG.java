// Stand-in for an ads SDK internal (provider list): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class aG {
    public static int c;

    public aG(List first, List second) {
    }
}
