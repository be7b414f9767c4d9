// Stand-in for an ads SDK internal (provider constants): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Mb {
    public static Mb buildUrlStage;
    public static Mb httpStage;
}
