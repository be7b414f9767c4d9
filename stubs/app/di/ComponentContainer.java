// Stand-in for a component library's container interface.
package app.di;

import app.inject.Provider;

import java.util.Set;

public interface ComponentContainer {

    Object get(Class type);

    Set getSet(Class type);

    Provider getProvider(Class type);
}
