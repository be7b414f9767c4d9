// Stand-in for an ads SDK internal (media parser state): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class MediaParserState {
    public ParsableByteArray a;
    public int[] b;
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
