// Stand-in for an ads SDK internal (executor service): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class AdsExecutorService {

    public Future submit(Callable task) {
        return null;
    }
}
