// Stand-in for Compose's rememberSaveable.
package androidx.compose.runtime.saveable;

import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    /** Remembers the value init makes, once per open group of composer and inputs; no state is saved, so saver goes unused. */
    public static <T> T rememberSaveable(Object[] inputs, Object saver, Function0<? extends T> init, ComposerImpl composer) {
        List<Object> key = Arrays.asList(composer.groups.peek(), Arrays.asList(inputs));
        Object value = composer.remembered.get(key);
        if (value == null) {
            value = init.invoke();
            composer.remembered.put(key, value);
        }
        return (T) value;
    }
}
