// Stand-in for an ads SDK internal (a boolean flag): every flag reads false.
package com.google.android.gms.internal.ads;

public final class BooleanFlag {
    public static final BooleanFlag a = new BooleanFlag();
    public static final BooleanFlag b = new BooleanFlag();
    public static final BooleanFlag d = new BooleanFlag();

    public Object get() {
        return Boolean.FALSE;
    }
}
