// Stand-in for the ads SDK's media content: only the fields MultiTypeHolder reads.
package admedia;

import androidx.lifecycle.O_2;

import com.google.android.gms.internal.ads.Z8;

public class MediaContentInfo {
    public O_2 videoController;
    public Z8 mediaContent;
}
