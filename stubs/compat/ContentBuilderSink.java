// Stand-in for AndroidX core's ContentInfoCompat builder interface: the methods MultiTypeHolder overrides.
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilderSink {
    void setContentUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    ContentInfoWrapper build();
}
