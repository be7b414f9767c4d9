// Stand-in for an ads SDK internal (request processor): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class Oo {

    public Object a(ht request, bt requestInfo, Lo options) {
        return null;
    }
}
