// Stand-in for a consent library listener under its shrunk name (kind 8: consent update failure).
package Q1;

public final class c_2 {
    public c_2(int kind, Object target) {
    }
}
