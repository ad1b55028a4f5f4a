// Stand-in for React Native's JSCExecutorFactory: makes JSC executors for the app and device named.
package com.facebook.react.jscexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class JSCExecutorFactory implements JavaScriptExecutorFactory {
    public final String appName;
    public final String deviceName;

    public JSCExecutorFactory(String appName, String deviceName) {
        this.appName = appName;
        this.deviceName = deviceName;
    }
}
