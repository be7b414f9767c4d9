// Stand-in for an ads SDK internal (media cue list): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class MediaCueList {

    public MediaCueList(List cues, long startTime, long duration) {
    }
}
