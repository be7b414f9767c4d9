// Stand-in for a component library internal: only built.
package app.source;

public final class SourceProvider {

    public SourceProvider(int kind) {
    }
}
