// Stand-in for AndroidX core's ContentInfoCompat: only the constructor MultiTypeHolder calls.
package compat;

import app.util.AppActionHelper;

public final class ContentInfoWrapper {

    /**
     * Keeps nothing, while ContentInfoCompat holds the given implementation.
     */
    public ContentInfoWrapper(AppActionHelper compat) {
    }
}
