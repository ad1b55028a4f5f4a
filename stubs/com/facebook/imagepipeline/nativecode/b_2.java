// Stand-in for kotlinx.coroutines' thread context: J puts an element in place on this thread, C puts back what J saved.
package com.facebook.imagepipeline.nativecode;

import kotlin.coroutines.CoroutineContext;

public class b_2 {
    public static final ThreadLocal<Object> current = new ThreadLocal<>();

    /** Makes element current and returns the element it replaces. */
    public static Object J(CoroutineContext context, Object element) {
        Object saved = current.get();
        current.set(element);
        return saved;
    }

    public static void C(CoroutineContext context, Object saved) {
        current.set(saved);
    }
}
