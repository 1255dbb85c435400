// Stand-in for Firebase components: the container a component's dependencies are read from.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
