// Stand-in for Compose UI's Android host view: holds the cached system property lookup.
package androidx.compose.ui.platform;

import java.lang.reflect.Method;

public class AndroidComposeView {
    /** android.os.SystemProperties, once looked up. */
    public static Class<?> systemPropertiesClass;
    /** Its getBoolean(String, boolean). */
    public static Method getBooleanMethod;
}
