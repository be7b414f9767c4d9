// Stand-in for an ads SDK internal (shared executor): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class SharedExecutor {
    public static AdsExecutorService executor;
}
