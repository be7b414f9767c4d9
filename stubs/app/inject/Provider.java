// Stand-in for a component library's provider: only used as a type.
package app.inject;

public interface Provider {
}
