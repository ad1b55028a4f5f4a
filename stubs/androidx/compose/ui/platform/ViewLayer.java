// Stand-in for Compose UI's ViewLayer: the cached hidden View members that invalidate a display list.
package androidx.compose.ui.platform;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewLayer {
    /** View.updateDisplayListIfDirty. */
    public static Method updateDisplayListIfDirtyMethod;
    /** View.mRecreateDisplayList. */
    public static Field recreateDisplayList;
    /** The lookup ran. */
    public static boolean hasRetrievedMethod;
    /** A call failed. */
    public static boolean shouldUseDispatchDraw;
}
