// Stand-in for Media3's CuesWithTiming as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class CuesWithTiming {

    /**
     * Keeps nothing, whereas Media3's CuesWithTiming stores the cues and times.
     */
    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
    }
}
