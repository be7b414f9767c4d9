// Stand-in for AndroidX core's ContentInfoCompat.Compat interface: only the members the merged classes call.
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {

    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
