/*
 * Supplies the native modules and view managers that one package adds to a React context.
 */
package app.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackageEntry {
    List createNativeModules(ReactApplicationContext reactApplicationContext);
    List createViewManagers(ReactApplicationContext reactApplicationContext);
}
