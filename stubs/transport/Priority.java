// Stand-in for data transport's event Priority: only the constants the merged classes use.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
