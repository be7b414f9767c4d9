// Stand-in for a component library's factory interface.
package app.di;

public interface Factory {

    Object create(ComponentContainer container);
}
