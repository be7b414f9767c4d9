// Stand-in for a transport runtime internal (per-priority scheduling rule): only the members the merged classes call.
package schedulerconfig;

import java.util.Set;

public class PriorityRule {

    public PriorityRule(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
