// Stand-in for an ads SDK internal under its shrunk name: its background executor.
package u2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
