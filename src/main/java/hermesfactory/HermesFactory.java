package hermesfactory;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * Makes Hermes executors.
 */
public class HermesFactory implements JavaScriptExecutorFactory {
}
