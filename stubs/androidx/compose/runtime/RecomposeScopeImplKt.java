// Stand-in for the Compose runtime's updateChangedFlags: no flags go stale here, so they pass as given.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
