// Stand-in for data transport's SchedulerConfig.ConfigValue (per-priority scheduling rule): only the members the merged classes call.
package transport;

import java.util.Set;

public class ConfigValue {

    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
