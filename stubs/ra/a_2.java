// Stand-in for the Compose runtime's changed-flags update: no flags go stale here, so they pass as given.
package ra;

public final class a_2 {
    public static int I(int flags) {
        return flags;
    }
}
