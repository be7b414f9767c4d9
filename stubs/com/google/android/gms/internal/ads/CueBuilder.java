// Stand-in for the cue builder of Media3's PGS subtitle parser (PgsParser.CueBuilder) as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class CueBuilder {
    public ParsableByteArray bitmapData;
    public int[] colors;
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
