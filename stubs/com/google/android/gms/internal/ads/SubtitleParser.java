// Stand-in for an ads SDK internal (media subtitle parser): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import cameraimpl.FrameCallback;

public interface SubtitleParser {

    void f(byte[] data, int offset, int length, FrameCallback eventListener);
}
