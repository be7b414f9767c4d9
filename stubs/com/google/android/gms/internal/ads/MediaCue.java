// Stand-in for an ads SDK internal (media cue): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

public class MediaCue {

    public MediaCue(Object text, Object textAlignment, Object multiRowAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, int windowColor, float shearDegrees) {
    }
}
