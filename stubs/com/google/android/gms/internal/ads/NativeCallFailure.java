// Stand-in for an ads SDK internal (native call failure with a code): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class NativeCallFailure extends Exception {

    public NativeCallFailure(int code, Throwable cause) {
        super(cause);
    }
}
