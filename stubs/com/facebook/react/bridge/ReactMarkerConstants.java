// Stand-in for React Native: the performance marker names.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    INIT_REACT_RUNTIME_START,
    GET_REACT_INSTANCE_MANAGER_START,
    BUILD_REACT_INSTANCE_MANAGER_START,
    BUILD_REACT_INSTANCE_MANAGER_END,
    GET_REACT_INSTANCE_MANAGER_END
}
