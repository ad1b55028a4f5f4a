// Stand-in for obfuscated vendor helpers (com.bumptech.glide.d_2).
package com.bumptech.glide;

import java.util.Arrays;
import java.util.List;

import c0.z_2;
import kotlin.jvm.functions.Function0;

public class d_2 {
    /** Remembers the value init makes, once per open group of composer and inputs; no state is saved, so saver goes unused. */
    public static Object X(Object[] inputs, Object saver, Function0<?> init, z_2 composer) {
        List<Object> key = Arrays.asList(composer.groups.peek(), Arrays.asList(inputs));
        Object value = composer.remembered.get(key);
        if (value == null) {
            value = init.invoke();
            composer.remembered.put(key, value);
        }
        return value;
    }
}
