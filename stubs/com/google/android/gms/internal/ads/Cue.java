// Stand-in for Media3's Cue as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

public class Cue {

    /**
     * Keeps none of its arguments, whereas Media3's Cue stores them all.
     */
    public Cue(Object text, Object textAlignment, Object multiRowAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, int verticalType, float shearDegrees) {
    }
}
