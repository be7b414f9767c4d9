// Stand-in for an ads SDK internal (request processor): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class RequestProcessor {

    public Object process(InternalRequest request, RequestInfo requestInfo, AdRequestOptions options) {
        return null;
    }
}
