// Stand-in for the ads SDK's media content: only the fields MultiTypeHolder reads.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.MediaContentImpl;

public class MediaContent {
    public VideoController videoController;
    public MediaContentImpl mediaContent;
}
