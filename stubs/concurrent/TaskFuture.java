// Stand-in for a listenable future: only the members the merged classes call.
package concurrent;

import java.util.concurrent.Executor;

public interface TaskFuture {

    void addListener(Runnable listener, Executor executor);
}
