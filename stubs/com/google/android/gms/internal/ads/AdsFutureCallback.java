// Stand-in for an ads SDK internal (future callback): only the members the merged classes call.
package com.google.android.gms.internal.ads;

public interface AdsFutureCallback {

    void onSucceeded(Object obj);

    void onFailed(Throwable th);
}
