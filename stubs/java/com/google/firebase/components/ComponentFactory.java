// Stand-in for Firebase components: a factory that creates a component from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
