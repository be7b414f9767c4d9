// Stand-in for an ads SDK internal (network settings): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class NetworkSettings {
}
