// Stand-in for an ads SDK internal (click signal source): only the members the merged classes call.
package com.google.android.gms.internal.ads;

import concurrent.TaskFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ClickSignalSource {
    public Settings d;
    public Executor executor;
    public ScheduledExecutorService scheduler;

    public static boolean b(String params) {
        return false;
    }

    public TaskFuture c(String params, Object value, Random random) {
        return null;
    }

    /** Holder of the value passed on to c. */
    public static final class Settings {
        public Object a;
    }
}
