// Stand-in for Firebase inject: supplies a component.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
