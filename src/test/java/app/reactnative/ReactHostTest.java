/*
 * Robolectric tests for building ApplicationHost's ReactInstanceManager: caching, package order,
 * engine choice from the Hermes flag or simulated link errors, module and map iterators, turbo
 * module delegate defaults, and text layout param builders. SoLoader.failures is a static map of
 * simulated link errors and ReactMarker.logged a static list of markers, so tests clear them
 * around their own checks.
 */
package app.reactnative;

import static org.junit.Assert.*;

import android.os.Build;
import android.text.TextPaint;
import arraymaps.CompactMap;
import arraymaps.MapEntry;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import com.facebook.soloader.SoLoader;
import core.ModuleCollection;
import hostapp.ApplicationHost;
import hostdefaults.HostPackage;
import java.util.Arrays;
import java.util.Iterator;
import modulepackages.ModulePackage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactHostTest {
    /**
     * A null hermes flag leaves the engine choice to whether the JSC library links.
     */
    private static ApplicationHost host(Boolean hermes) {
        ApplicationHost host = new ApplicationHost(RuntimeEnvironment.getApplication());
        host.hermesEnabled = hermes;
        return host;
    }

    @After
    public void clearLinkFailures() {
        // failures is static, so clearing it after each test keeps one test's simulated errors out
        // of the next.
        SoLoader.failures.clear();
    }

    @Test
    public void buildsManagerOnceWithPackagesInOrder() {
        ApplicationHost host = host(true);
        // Clearing the static marker list makes the count of 5 below reflect only this build.
        ReactMarker.logged.clear();
        ReactInstanceManager manager = host.getReactInstanceManager();
        // The second call returns the cached manager, and no new build happens.
        assertSame(manager, host.getReactInstanceManager());
        assertEquals(5, ReactMarker.logged.size());
        assertTrue(manager.executorFactory instanceof HermesExecutorFactory);
        // 38 packages in a fixed order: index 28 is a HostPackage that points back to this host,
        // and the last, 37, is a ModulePackage of kind 12.
        assertEquals(38, manager.packages.size());
        assertSame(host, ((HostPackage) manager.packages.get(28)).host);
        assertEquals(12, ((ModulePackage) manager.packages.get(37)).kind);
        assertEquals("assets://index.android.bundle", manager.bundleLoader.assetUrl);
        // A new manager starts in BEFORE_CREATE and loads its bundle from assets.
        assertEquals(LifecycleState.BEFORE_CREATE, manager.lifecycleState);
    }

    @Test
    public void engineFollowsHermesFlagAndLinkErrors() {
        // With Hermes off, the JSC factory is named after the app package and the device model.
        JSCExecutorFactory jsc = (JSCExecutorFactory) host(false).getReactInstanceManager().executorFactory;
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), jsc.appName);
        assertEquals(Build.MODEL, jsc.deviceName);
        assertTrue(host(null).getReactInstanceManager().executorFactory instanceof JSCExecutorFactory);

        // A missing JSC library falls back to Hermes when the flag is unset.
        SoLoader.failures.put("jscexecutor", "libjsc.so not found");
        assertTrue(host(null).getReactInstanceManager().executorFactory instanceof HermesExecutorFactory);

        // Any other link error is rethrown, and the manager field stays null, so a later call can
        // build again once the failure is gone.
        SoLoader.failures.put("jscexecutor", "undefined symbol __cxa_bad_typeid");
        ApplicationHost host = host(null);
        assertThrows(UnsatisfiedLinkError.class, host::getReactInstanceManager);
        assertNull(host.instanceManager);
        SoLoader.failures.clear();
        assertNotNull(host.getReactInstanceManager());
    }

    @Test
    public void iteratorsWrapModulesAndSkipEmptyMapSlots() {
        NativeModule first = new NativeModule() {};
        // The iterator wraps each module in a ModuleHolder, yields exactly the two modules and
        // refuses remove.
        Iterator<?> it = new ModuleCollection(Arrays.asList(first, new NativeModule() {})).iterator();
        assertSame(first, ((ModuleHolder) it.next()).module);
        it.next();
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);

        // Keys and values are parallel arrays, and EMPTY marks unused slots, which iteration
        // skips.
        CompactMap map = new CompactMap(
                new Object[] {CompactMap.EMPTY, "a", CompactMap.EMPTY, "b", "c"},
                new Object[] {null, 1, null, 2, 3});
        String seen = "";
        for (it = map.iterator(); it.hasNext(); ) {
            MapEntry entry = (MapEntry) it.next();
            seen += entry.key + "" + entry.value;
            if ("b".equals(entry.key)) {
                it.remove();
            }
        }
        // Removing "b" during iteration still yields every live entry in slot order: a1, b2, c3.
        assertEquals("a1b2c3", seen);
        assertEquals(4, map.size);
        // After that removal, c has moved from slot 4 into slot 3, the last slot is null and size
        // went from 5 to 4.
        assertEquals(Arrays.asList(CompactMap.EMPTY, "a", CompactMap.EMPTY, "c", null), Arrays.asList(map.keys));
        assertEquals(3, map.values[3]);
        it = map.iterator();
        assertEquals("a", ((MapEntry) it.next()).key);
        // Calling hasNext between next and remove does not change what remove deletes: "a" is
        // removed and its slot 1 becomes EMPTY.
        it.hasNext();
        it.remove();
        assertSame(CompactMap.EMPTY, map.keys[1]);
    }

    @Test
    public void turboDelegateAndTextLayoutParams() {
        TurboModuleDelegateBase delegate = new TurboModuleDelegateBase() {};
        // The delegate's defaults turn legacy interop off and return null for legacy modules,
        // while getModule throws NullPointerException.
        assertFalse(delegate.unstable_shouldEnableLegacyModuleInterop());
        assertFalse(delegate.unstable_shouldRouteTurboModulesThroughLegacyModuleInterop());
        assertNull(delegate.getLegacyModule("Any"));
        assertThrows(NullPointerException.class, () -> delegate.getModule("Any"));
        // The builder must measure with the caller's paint.
        TextPaint paint = new TextPaint();
        assertSame(paint, TextLayoutParams.createParamsBuilder(paint).build().getTextPaint());
        // Building straight from the builder and through buildParams both keep the same paint
        // instance.
        assertSame(paint, TextLayoutParams.buildParams(TextLayoutParams.createParamsBuilder(paint)).getTextPaint());
    }
}
