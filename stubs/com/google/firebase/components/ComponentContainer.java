// Stand-in for the Firebase components container interface.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {

    Object get(Class type);

    Set setOf(Class type);

    Provider getProvider(Class type);
}
