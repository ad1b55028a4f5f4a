// Stand-in for obfuscated Kotlin and Compose helpers (kotlin.jvm.internal.j_2).
package kotlin.jvm.internal;

import java.util.HashMap;

import c0.u1_2;
import c0.z_2;
import kotlin.jvm.functions.Function2;

public class j_2 {
    /** Provides values to the composer's locals while content runs, then restores the previous ones. */
    public static void a(u1_2[] values, Object content, c0.j_2 composer,
            int changed) {
        HashMap<Object, Object> locals = ((z_2) composer).locals;
        HashMap<Object, Object> previous = new HashMap<>(locals);
        for (u1_2 value : values) {
            locals.put(value.a, value.b);
        }
        ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        locals.clear();
        locals.putAll(previous);
    }
}
