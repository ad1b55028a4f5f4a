// Stand-in for React Native: a module the JS side can call.
package com.facebook.react.bridge;

public interface NativeModule {
}
