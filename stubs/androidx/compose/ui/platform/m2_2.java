// Stand-in for Compose UI's display list invalidation: the cached hidden View members.
package androidx.compose.ui.platform;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class m2_2 {
    /** View.updateDisplayListIfDirty. */
    public static Method y;
    /** View.mRecreateDisplayList. */
    public static Field z;
    /** The lookup ran. */
    public static boolean A;
    /** A call failed. */
    public static boolean B;
}
