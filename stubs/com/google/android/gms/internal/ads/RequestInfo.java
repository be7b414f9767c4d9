// Stand-in for an ads SDK internal (request info): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class RequestInfo {
}
