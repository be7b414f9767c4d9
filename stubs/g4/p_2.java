// Stand-in for a queued task (runnable and its executor) under its shrunk name.
package g4;

import java.util.concurrent.Executor;

public final class p_2 {
    public final Executor a;
    public final Runnable b;

    public p_2(Runnable runnable, Executor executor) {
        this.a = executor;
        this.b = runnable;
    }
}
