// Stand-in for data transport's SchedulerConfig: only the members the merged classes call.
package transport;

import java.util.Map;

public class SchedulerConfig {

    public SchedulerConfig(Clock clock, Map rules) {
    }
}
