// Stand-in for kotlinx.coroutines' Delay: timeouts run on one shared daemon thread unless the context's interceptor is a Delay.
package kotlinx.coroutines

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

private val TIMER: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, "timeouts").apply { isDaemon = true }
}

interface Delay {
    /** Runs block after timeMillis; cancelling the returned handle drops it. */
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ScheduledFuture<*> =
        TIMER.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
}

private object DefaultDelay : Delay

/** The context's delay: its interceptor when that is one, else the shared timer. */
val CoroutineContext.delay: Delay
    get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
