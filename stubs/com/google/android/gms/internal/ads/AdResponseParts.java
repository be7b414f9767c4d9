// Stand-in for an ads SDK internal (ad response parts): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AdResponseParts {
    public AdResult adResult;
    public TaskHandler taskHandler;
    public SignalCallback signalCallback;
}
