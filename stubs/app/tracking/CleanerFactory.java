// Stand-in for a component library internal: only built.
package app.tracking;

public final class CleanerFactory {

    public CleanerFactory(int kind) {
    }
}
