// Stand-in for a transport runtime internal (scheduler config): only the members the merged classes call.
package schedulerconfig;

import java.util.Map;

import clock.EventClock;

public class SchedulingConfig {

    public SchedulingConfig(EventClock clock, Map rules) {
    }
}
