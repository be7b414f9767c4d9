// Stand-in for an ads SDK internal (signal stage names): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public enum SignalStageNames {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
