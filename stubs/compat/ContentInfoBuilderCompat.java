// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat: the methods MultiTypeHolder overrides.
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilderCompat {
    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    ContentInfoWrapper build();
}
