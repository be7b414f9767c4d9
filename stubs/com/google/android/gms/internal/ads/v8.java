// Stand-in for an ads SDK internal (flags) under its shrunk name: every flag reads false.
package com.google.android.gms.internal.ads;

public final class v8 {
    public static final v8 a = new v8();
    public static final v8 b = new v8();
    public static final v8 d = new v8();

    /** the flag's value */
    public Object t() {
        return Boolean.FALSE;
    }
}
