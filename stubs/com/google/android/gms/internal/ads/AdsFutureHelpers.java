// Stand-in for an ads SDK internal (future and check helpers): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import concurrent.TaskFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdsFutureHelpers {

    public static void checkNotNull(Object value, String name) {
    }

    public static void checkNotNull(AdsExecutorService executor) {
    }

    public static TaskFuture withTimeout(TaskFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }
}
