// Stand-in for obfuscated vendor helpers (com.bumptech.glide.d_2).
package com.bumptech.glide;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.ComposerImpl;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public class d_2 {
    private static final d_2 DEFAULT = new d_2();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "timeouts");
        thread.setDaemon(true);
        return thread;
    });

    /** The context's delay: its interceptor when that is one, else the shared timer. */
    public static d_2 E(CoroutineContext context) {
        Object interceptor = context.get(ContinuationInterceptor.Key);
        return interceptor instanceof d_2 ? (d_2) interceptor : DEFAULT;
    }

    /** Runs block after timeMillis; cancelling the returned handle drops it. */
    public ScheduledFuture<?> m(long timeMillis, Runnable block, CoroutineContext context) {
        return TIMER.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
    }

    /** Remembers the value init makes, once per open group of composer and inputs; no state is saved, so saver goes unused. */
    public static Object X(Object[] inputs, Object saver, Function0<?> init, ComposerImpl composer) {
        List<Object> key = Arrays.asList(composer.groups.peek(), Arrays.asList(inputs));
        Object value = composer.remembered.get(key);
        if (value == null) {
            value = init.invoke();
            composer.remembered.put(key, value);
        }
        return value;
    }
}
