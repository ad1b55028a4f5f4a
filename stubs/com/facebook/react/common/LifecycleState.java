// Stand-in for React Native: the host's lifecycle states.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    RESUMED
}
