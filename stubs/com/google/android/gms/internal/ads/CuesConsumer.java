// Stand-in for the media library's Consumer of parsed cues: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public interface CuesConsumer {

    void accept(CuesWithTiming cues);
}
