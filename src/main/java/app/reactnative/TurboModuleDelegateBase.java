/*
 * Delegate for the TurboModule manager that reports legacy-module interop, and routing
 * TurboModules through it, as turned off. With interop off, getLegacyModule returns null.
 */
package app.reactnative;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.ArrayList;
import java.util.List;

public abstract class TurboModuleDelegateBase extends TurboModuleManagerDelegate {
    @Override
    public final List getEagerInitModuleNames() {
        new ArrayList();
        throw null;
    }

    @Override
    public final NativeModule getLegacyModule(String name) {
        // unstable_shouldEnableLegacyModuleInterop always returns false here, so this method
        // always returns null.
        if (unstable_shouldEnableLegacyModuleInterop()) {
            throw null;
        }
        return null;
    }

    @Override
    public final TurboModule getModule(String name) {
        throw null;
    }

    @Override
    public final boolean unstable_isLegacyModuleRegistered(String name) {
        throw null;
    }

    @Override
    public final boolean unstable_isModuleRegistered(String name) {
        throw null;
    }

    /**
     * Fixed at false; getLegacyModule depends on this value.
     */
    @Override
    public final boolean unstable_shouldEnableLegacyModuleInterop() {
        return false;
    }

    /**
     * Fixed at false, so TurboModules are not routed through the legacy interop path.
     */
    @Override
    public final boolean unstable_shouldRouteTurboModulesThroughLegacyModuleInterop() {
        return false;
    }
}
