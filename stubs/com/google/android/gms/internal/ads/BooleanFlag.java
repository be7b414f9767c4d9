// Stand-in for an ads SDK internal (a boolean flag): every flag reads false.
package com.google.android.gms.internal.ads;

public final class BooleanFlag {
    public static final BooleanFlag initOnBackgroundThread = new BooleanFlag();
    public static final BooleanFlag initOnAlternateExecutor = new BooleanFlag();
    public static final BooleanFlag loadAppOpenInBackground = new BooleanFlag();

    public Object get() {
        return Boolean.FALSE;
    }
}
