// Stand-in for Media3's SubtitleParser as carried in the ads SDK: only the members the merged classes call.
package com.google.android.gms.internal.ads;

public interface SubtitleParser {

    void parse(byte[] data, int offset, int length, CuesConsumer output);
}
