// Stand-in for Play services' TaskExecutors under its shrunk name: a the main-thread executor.
package k3;

public final class h {
    public static final G.g_2 a = new G.g_2();
}
