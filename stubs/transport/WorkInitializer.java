// Stand-in for data transport's WorkInitializer: only the members the merged classes call.
package transport;

import java.util.concurrent.Executor;

public class WorkInitializer {

    public WorkInitializer(Executor executor, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
    }
}
