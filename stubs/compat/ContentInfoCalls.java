// Stand-in for AndroidX core's ContentInfo API 31 helpers: only the members MultiTypeHolder calls.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCalls {

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        // Always null, where the platform constructs a ContentInfo.Builder.
        return null;
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
    }
}
