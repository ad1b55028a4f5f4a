// Stand-in for Compose UI's Constraints.constrainWidth and constrainHeight.
package androidx.compose.ui.unit;

public final class ConstraintsKt {
    // Packed constraints hold 16 bits each, low to high: min width, max width, min height, max height.

    /** Coerces width into the constraints' width range. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max((int) (constraints & 0xFFFF), Math.min(width, (int) (constraints >>> 16 & 0xFFFF)));
    }

    /** Coerces height into the constraints' height range. */
    public static int constrainHeight(int height, long constraints) {
        return Math.max((int) (constraints >>> 32 & 0xFFFF), Math.min(height, (int) (constraints >>> 48)));
    }
}
