/*
 * Holds the settings of one React instance in public final fields, each set once by the single
 * constructor from the argument of the same name. Nothing is checked or defaulted here, so a null
 * loader or factory is kept as passed. The fields match ReactInstanceManagerBuilder's, except that
 * the builder's bundleAssetUrl and engineResolution have no field here and its
 * initialLifecycleState becomes lifecycleState. The packages field keeps the list object it was
 * given, so later changes to that list show through.
 */
package app.reactnative;

import android.app.Application;

import com.facebook.imagepipeline.producers.k1_2;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;

import java.util.List;

/**
 * The React instance manager as the builder leaves it: it keeps everything it is given.
 */
public class ReactInstanceManager {
    public static int INIT_MARKER;

    public final Application application;
    public final JavaScriptExecutorFactory executorFactory;
    public final JSBundleLoader bundleLoader;
    public final String mainModulePath;
    public final List packages;
    public final boolean devSupportEnabled;
    public final k1_2 redBoxHandler;
    public final boolean useLegacyQpl;
    public final LifecycleState lifecycleState;
    public final boolean lazyViewManagersEnabled;
    /**
     * The builder starts both intervals at -1, which means unset; they arrive here as given.
     */
    public final int wakeGCInterval;
    public final int logCleanupInterval;
    public final JSIModulePackage jsiModulePackage;
    public final MultiRoleHolder customModulePackages;

    /**
     * Arguments are positional in this order, which differs from the field order in places. Two
     * adjacent int parameters and several booleans can be swapped without a compile error.
     */
    public ReactInstanceManager(Application application, JavaScriptExecutorFactory executorFactory,
            JSBundleLoader bundleLoader, String mainModulePath, List packages, boolean devSupportEnabled,
            k1_2 redBoxHandler, boolean useLegacyQpl, LifecycleState lifecycleState,
            boolean lazyViewManagersEnabled, int wakeGCInterval, int logCleanupInterval,
            JSIModulePackage jsiModulePackage, MultiRoleHolder customModulePackages) {
        this.application = application;
        this.executorFactory = executorFactory;
        this.bundleLoader = bundleLoader;
        this.mainModulePath = mainModulePath;
        this.packages = packages;
        this.devSupportEnabled = devSupportEnabled;
        this.redBoxHandler = redBoxHandler;
        this.useLegacyQpl = useLegacyQpl;
        this.lifecycleState = lifecycleState;
        this.lazyViewManagersEnabled = lazyViewManagersEnabled;
        this.wakeGCInterval = wakeGCInterval;
        this.logCleanupInterval = logCleanupInterval;
        this.jsiModulePackage = jsiModulePackage;
        this.customModulePackages = customModulePackages;
    }
}
