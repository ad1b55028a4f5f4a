// Stand-in for obfuscated Kotlin and Compose helpers (kotlin.jvm.internal.j_2).
package kotlin.jvm.internal;

import java.util.Collection;
import java.util.HashMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

    /** Provides values to the composer's locals while content runs, then restores the previous ones. */
    public static void a(ProvidedValue[] values, Object content, Composer composer,
            int changed) {
        HashMap<Object, Object> locals = ((ComposerImpl) composer).locals;
        HashMap<Object, Object> previous = new HashMap<>(locals);
        for (ProvidedValue value : values) {
            locals.put(value.compositionLocal, value.value);
        }
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        locals.clear();
        locals.putAll(previous);
    }
}
