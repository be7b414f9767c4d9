// Stand-in for an ads SDK internal (network info): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class NetworkState {
    public int networkCoarse;
    public int networkFine;
}
