// Stand-in for Firebase inject: a component that becomes available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Called with the provider once the component is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
