// Stand-in for an ads SDK internal class: only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class CompletionSource {

    public void setResult(Object result) {
    }
}
