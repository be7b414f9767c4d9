// Stand-in for an ads SDK internal: its background executor.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
}
