/*
 * Collects React instance settings in mutable public fields that callers fill in directly. It has
 * no methods, so whatever reads it takes the fields exactly as set. packages starts as an empty
 * list to add to, and both intervals start at -1.
 */
package app.reactnative;

import android.app.Application;

import com.facebook.imagepipeline.producers.k1_2;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManagerBuilder {
    public Application application;
    public String mainModulePath;
    public boolean devSupportEnabled;
    public k1_2 redBoxHandler;
    public boolean useLegacyQpl;
    public MultiRoleHolder customModulePackages;
    public boolean lazyViewManagersEnabled;
    public JavaScriptExecutorFactory executorFactory;
    public JSIModulePackage jsiModulePackage;
    public LifecycleState initialLifecycleState;
    /** 0 tries JSC then Hermes, 1 is JSC, 2 is Hermes. */
    public int engineResolution;
    public final List packages = new ArrayList();
    /**
     * The asset URL is kept apart from bundleLoader, and ReactInstanceManager has a field only for
     * the loader.
     */
    public String bundleAssetUrl;
    public JSBundleLoader bundleLoader;
    /** -1 leaves the interval unset. */
    public int wakeGCInterval = -1;
    public int logCleanupInterval = -1;
}
