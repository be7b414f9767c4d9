// Stand-in for an ads SDK internal (provider list): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ProviderList {
    public static int c;

    public ProviderList(List first, List second) {
    }
}
