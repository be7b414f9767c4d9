// Stand-in for an ads SDK internal (request options): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public class AdRequestOptions {
}
