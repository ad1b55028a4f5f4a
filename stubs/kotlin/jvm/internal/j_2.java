// Stand-in for obfuscated Kotlin helpers (kotlin.jvm.internal.j_2).
package kotlin.jvm.internal;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class j_2 {
    /** True when the collection is null or empty. */
    public static boolean D(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** Applies the action to each element in order. */
    public static void r(Iterable<?> items, Function1 action) {
        for (Object item : items) {
            action.invoke(item);
        }
    }

    /**
     * Layout params carrying the behaviour, which makes them: classes in package kotlin are not
     * loaded beside Robolectric's Android classes, so this one names none.
     */
    public static <T> T H(Function0<? extends T> behaviour) {
        return behaviour.invoke();
    }
}
