// Stand-in for a Play Billing internal (result and log helpers): only the members the merged classes call.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public class o_2 {

    /** The billing result read from an intent. */
    public static Result b(Intent intent, String tag) {
        return new Result();
    }

    public static void e(String tag, String message) {
    }

    public static class Result {
        public int b;
    }
}
