// Stand-in for Compose's SaveableStateRegistry.
package androidx.compose.runtime.saveable;

public interface SaveableStateRegistry {
}
