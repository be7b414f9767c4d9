// Stand-in for a transport runtime internal (scheduling flag): only the constants the merged classes use.
package schedulerconfig;

public enum RuleFlag {
    DEVICE_IDLE
}
