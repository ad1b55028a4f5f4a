/*
 * Lets a caller look up a native module by its string name.
 */
package app.reactnative;

import com.facebook.react.bridge.NativeModule;

public interface ModuleProvider {
    NativeModule getModule(String str);
}
