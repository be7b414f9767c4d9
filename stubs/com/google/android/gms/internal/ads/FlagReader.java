// Stand-in for an ads SDK internal (flag store): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class FlagReader {

    public Object read(Flag key) {
        return null;
    }
}
