// Stand-in for the Compose runtime's CompositionLocalProvider.
package androidx.compose.runtime;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    /** Provides values to the composer's locals while content runs, then restores the previous ones. */
    public static void CompositionLocalProvider(ProvidedValue[] values, Object content, Composer composer,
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
