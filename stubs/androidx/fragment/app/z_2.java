// Stand-in for a Kotlin runtime exception: a value no branch matches.
package androidx.fragment.app;

public class z_2 extends RuntimeException {
    public z_2(int kind, int flags) {
        super("No branch matches (kind " + kind + ", flags " + flags + ")");
    }
}
