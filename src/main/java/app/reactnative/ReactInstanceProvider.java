/*
 * Lazily builds and caches the app's React instance manager. The first call fills a builder with
 * fixed settings and the host's Hermes preference. It adds a fixed, ordered list of native and
 * view packages, then checks the settings. Next it picks the JavaScript engine and creates an
 * asset bundle loader. Finally it constructs the manager, with React markers around the whole
 * build. Later calls return the cached manager.
 */
package app.reactnative;

import android.app.Application;
import android.content.Context;

import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.imagepipeline.producers.k1_2;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.jscexecutor.JSCExecutor;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import com.facebook.soloader.SoLoader;
import com.horcrux.svg.SvgPackage;
import com.horcrux.svg.f1_2;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.swmansion.reanimated.ReanimatedPackage;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsPackage;
import io.invertase.firebase.app.ReactNativeFirebaseAppPackage;
import io.invertase.firebase.auth.ReactNativeFirebaseAuthPackage;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsPackage;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingPackage;
import io.invertase.firebase.perf.ReactNativeFirebasePerfPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ReactInstanceProvider {

    public final Application application;
    /**
     * Null until the first getReactInstanceManager call; after that it holds the one built
     * manager.
     */
    public ReactInstanceManager instanceManager;

    public ReactInstanceProvider(Application application) {
        this.application = application;
    }

    /**
     * There is no lock, so two threads calling this at once could each build a manager.
     */
    public final ReactInstanceManager getReactInstanceManager() {
        if (this.instanceManager == null) {
            ReactMarker.logMarker(ReactMarkerConstants.INIT_REACT_RUNTIME_START);
            ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START);
            ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_START);
            // Reading the static field initializes the manager class first.
            int initMarker = ReactInstanceManager.INIT_MARKER;
            // Fixed settings: main module "index", dev support off, legacy QPL on, no executor
            // factory or JSI package, and lifecycle BEFORE_CREATE. customModulePackages wraps this
            // provider in a role-0 holder.
            ReactInstanceManagerBuilder builder = new ReactInstanceManagerBuilder();
            builder.application = application;
            builder.mainModulePath = "index";
            builder.devSupportEnabled = false;
            builder.redBoxHandler = null;
            builder.useLegacyQpl = true;
            builder.customModulePackages = new MultiRoleHolder(this, 0);
            builder.lazyViewManagersEnabled = false;
            builder.executorFactory = null;
            builder.jsiModulePackage = null;
            builder.initialLifecycleState = LifecycleState.BEFORE_CREATE;

            // Subclasses must also be an ApplicationHost; the cast throws otherwise.
            final hostapp.ApplicationHost host = (hostapp.ApplicationHost) this;
            Boolean hermesEnabled = host.hermesEnabled;
            // Maps the host's three-state flag to an engine code: TRUE gives 2 (Hermes), FALSE
            // gives 1 (JSC), null gives 0 (try JSC, then fall back to Hermes).
            if (checks.Checks.areEqual(hermesEnabled, Boolean.TRUE)) {
                builder.engineResolution = 2;
            } else if (checks.Checks.areEqual(hermesEnabled, Boolean.FALSE)) {
                builder.engineResolution = 1;
            } else {
                // A non-null value that matched neither TRUE nor FALSE ends here with an
                // exception.
                if (hermesEnabled != null) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                builder.engineResolution = 0;
            }

            autolink.PackageHolder packageHolder = new autolink.PackageHolder(host, null, 0);
            f1_2.n(packageHolder.config);
            // Packages are registered in exactly this array order.
            ReactPackageEntry[] entries = new ReactPackageEntry[] {
                new corepackage.CorePackage(),
                new extrapackages.ExtraPackage(0),
                new modulepackages.ModulePackage(5),
                new viewpackages.ViewPackage(0),
                new viewpackages.ViewPackage(1),
                new modulepackages.ModulePackage(6),
                new ReactNativeFirebaseAnalyticsPackage(),
                new ReactNativeFirebaseAppPackage(),
                new ReactNativeFirebaseAuthPackage(),
                new ReactNativeFirebaseCrashlyticsPackage(),
                new ReactNativeFirebaseMessagingPackage(),
                new ReactNativeFirebasePerfPackage(),
                new modulepackages.ModulePackage(15),
                new modulepackages.ModulePackage(7),
                new modulepackages.ModulePackage(11),
                new modulepackages.ModulePackage(1),
                new modulepackages.ModulePackage(14),
                new viewpackages.ViewPackage(4),
                new modulepackages.ModulePackage(16),
                new ReactNativeContacts(),
                new modulepackages.ModulePackage(3),
                new FastImageViewPackage(),
                new modulepackages.ModulePackage(13),
                new PickerPackage(),
                new modulepackages.ModulePackage(0),
                new modulepackages.ModulePackage(2),
                new viewpackages.ViewPackage(5),
                new modulepackages.ModulePackage(8),
                new hostdefaults.HostPackage((ReactInstanceProvider) packageHolder.host),
                new modulepackages.ModulePackage(9),
                new extrapackages.ExtraPackage(1),
                new ReanimatedPackage(),
                new modulepackages.ModulePackage(10),
                new viewpackages.ViewPackage(3),
                new SvgPackage(),
                new modulepackages.ModulePackage(4),
                new viewpackages.ViewPackage(2),
                new modulepackages.ModulePackage(12)
            };

            // Copies the array into a new ArrayList and appends each entry to the builder's
            // packages in order.
            List list = Arrays.asList(entries);
            Iterator it = new ArrayList(list).iterator();
            while (it.hasNext()) {
                builder.packages.add((ReactPackageEntry) it.next());
            }
            builder.bundleAssetUrl = "assets://".concat("index.android.bundle");
            builder.bundleLoader = null;

            Application app = builder.application;
            assertions.Assertions.assertNotNull(app, "Application property has not been set with this builder");
            // The lifecycle state was set to BEFORE_CREATE above, so this branch is not taken.
            if (builder.initialLifecycleState == LifecycleState.RESUMED) {
                assertions.Assertions.assertNotNull(null, "Activity needs to be set if initial lifecycle state is resumed");
            }
            assertions.Assertions.assertCondition(
                    builder.devSupportEnabled || builder.bundleAssetUrl != null || builder.bundleLoader != null,
                    "JS Bundle File or Asset URL has to be provided when dev support is disabled"
            );
            assertions.Assertions.assertCondition(
                    builder.mainModulePath != null || builder.bundleAssetUrl != null || builder.bundleLoader != null,
                    "Either MainModulePath or JS Bundle File needs to be provided"
            );

            String packageName = builder.application.getPackageName();
            // The device name is passed to JSCExecutorFactory together with the package name.
            String deviceName = deviceinfo.DeviceInfo.getDeviceName();
            // No factory was set on the builder, so the engine is always chosen below.
            JavaScriptExecutorFactory jsExecutorFactory = builder.executorFactory;
            if (jsExecutorFactory == null) {
                Context ctx = app.getApplicationContext();
                int engine = builder.engineResolution;
                // Engine 0 initializes SoLoader and tries JSC first. An UnsatisfiedLinkError makes
                // it fall back to Hermes, except when the message mentions "__cxa_bad_typeid";
                // that error is rethrown.
                if (engine == 0) {
                    String msg = "You're not setting the JS Engine Resolution Algorithm. We'll try to load JSC first, and if it fails we'll fallback to Hermes";
                    logging.Logger.warn("n", msg);
                    try {
                        SoLoader.init(ctx, false);
                        int jscVersion = JSCExecutor.a;
                        SoLoader.loadLibrary("jscexecutor");
                        jsExecutorFactory = new JSCExecutorFactory(packageName, deviceName);
                    } catch (UnsatisfiedLinkError e) {
                        String message = e.getMessage();
                        if (message.contains("__cxa_bad_typeid")) {
                            throw e;
                        }
                        HermesExecutor.loadLibrary();
                        jsExecutorFactory = new HermesExecutorFactory();
                    }
                } else if (engine == 2) {
                    HermesExecutor.loadLibrary();
                    jsExecutorFactory = new HermesExecutorFactory();
                } else {
                    int jscVersion2 = JSCExecutor.a;
                    SoLoader.loadLibrary("jscexecutor");
                    jsExecutorFactory = new JSCExecutorFactory(packageName, deviceName);
                }
            }

            JSBundleLoader jsBundleLoader = builder.bundleLoader;
            // With no loader on the builder, one is created from the asset URL; it stays null only
            // if that URL is also null.
            if (jsBundleLoader == null) {
                String bundleAssetUrl = builder.bundleAssetUrl;
                if (bundleAssetUrl != null) {
                    jsBundleLoader = JSBundleLoader.createAssetLoader(builder.application, bundleAssetUrl, false);
                }
            }

            String mainModulePath = builder.mainModulePath;
            boolean enableDevSupport = builder.devSupportEnabled;
            k1_2 redBoxHandler = builder.redBoxHandler;
            // No handler was set on the builder, so the default one is created.
            if (redBoxHandler == null) {
                redBoxHandler = new k1_2(6);
            }
            boolean useLegacyQpl = builder.useLegacyQpl;
            LifecycleState initialLifecycleState = builder.initialLifecycleState;
            assertions.Assertions.assertNotNull(initialLifecycleState, "Initial lifecycle state was not set");

            // These two intervals and the JSI package keep whatever values the builder already
            // had, since nothing above sets them.
            int wakeGCInterval = builder.wakeGCInterval;
            int logCleanupInterval = builder.logCleanupInterval;
            JSIModulePackage jsiModulePackage = builder.jsiModulePackage;
            MultiRoleHolder customModulePackages = builder.customModulePackages;

            ReactInstanceManager instance = new ReactInstanceManager(
                    app,
                    jsExecutorFactory,
                    jsBundleLoader,
                    mainModulePath,
                    builder.packages,
                    enableDevSupport,
                    redBoxHandler,
                    useLegacyQpl,
                    initialLifecycleState,
                    builder.lazyViewManagersEnabled,
                    wakeGCInterval,
                    logCleanupInterval,
                    jsiModulePackage,
                    customModulePackages
            );

            // The end marker is logged before the manager is cached, so it covers only the build.
            ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_END);
            this.instanceManager = instance;
            ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_END);
        }
        return this.instanceManager;
    }
}
