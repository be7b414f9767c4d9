// Stand-in for data transport's SchedulerConfig.Flag: only the constants the merged classes use.
package transport;

public enum SchedulerFlag {
    DEVICE_IDLE
}
