// Stand-in for obfuscated vendor helpers (com.bumptech.glide.d_2).
package com.bumptech.glide;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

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
}
