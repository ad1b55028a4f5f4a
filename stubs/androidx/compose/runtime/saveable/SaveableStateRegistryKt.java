// Stand-in for Compose's LocalSaveableStateRegistry, the composition local holding the registry.
package androidx.compose.runtime.saveable;

public final class SaveableStateRegistryKt {
    public static final Object LocalSaveableStateRegistry = new Object();
}
