// Stand-in for Play services' precondition checks, as the ads SDK uses them.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {

    /**
     * Returns nothing, whereas Play services' version returns the checked value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
