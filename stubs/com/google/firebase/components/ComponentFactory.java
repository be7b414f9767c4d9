// Stand-in for the Firebase components factory interface.
package com.google.firebase.components;

public interface ComponentFactory {

    Object create(ComponentContainer container);
}
