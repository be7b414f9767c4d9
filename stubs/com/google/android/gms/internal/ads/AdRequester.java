// Stand-in for an ads SDK internal (ad requester): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import adsinternal.RequestContext;

import android.content.Context;

public class AdRequester {

    public AdRequester(Context context, RequestContext requestContext, String value, AdConfig adConfig) {
    }
}
