// Stand-in for React Native: makes the JavaScript engine's executor.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
