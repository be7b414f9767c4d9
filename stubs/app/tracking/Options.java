// Stand-in for a component library's options: only used as a type.
package app.tracking;

public final class Options {
}
