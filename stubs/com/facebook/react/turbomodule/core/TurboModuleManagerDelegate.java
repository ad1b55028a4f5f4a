// Stand-in for React Native: looks up turbo and legacy modules by name.
package com.facebook.react.turbomodule.core;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.List;

public abstract class TurboModuleManagerDelegate {
    public abstract List getEagerInitModuleNames();

    public abstract NativeModule getLegacyModule(String name);

    public abstract TurboModule getModule(String name);

    public abstract boolean unstable_isLegacyModuleRegistered(String name);

    public abstract boolean unstable_isModuleRegistered(String name);

    public abstract boolean unstable_shouldEnableLegacyModuleInterop();

    public abstract boolean unstable_shouldRouteTurboModulesThroughLegacyModuleInterop();
}
