// Stand-in for an ads SDK internal (string check): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class StringCheck {

    public static boolean isNullOrEmpty(String value) {
        return false;
    }
}
