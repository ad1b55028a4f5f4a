package jscfactory;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * Makes JSC executors for the app and device named.
 */
public class JscFactory implements JavaScriptExecutorFactory {
    public final String appName;
    public final String deviceName;

    public JscFactory(String appName, String deviceName) {
        this.appName = appName;
        this.deviceName = deviceName;
    }
}
