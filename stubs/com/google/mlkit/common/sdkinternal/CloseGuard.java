// Stand-in for ML Kit's close guard: only its factory, which is only built.
package com.google.mlkit.common.sdkinternal;

public final class CloseGuard {

    public static final class Factory {

        public Factory(int kind) {
        }
    }
}
