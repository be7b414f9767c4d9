// Stand-in for a media library internal (cue consumer): only the members the merged classes call.
package cameraimpl;

import com.google.android.gms.internal.ads.CuesWithTiming;

public interface FrameCallback {

    void accept(CuesWithTiming cues);
}
