// Stand-in for kotlinx.coroutines' TimeoutCoroutine: run on timeout cancels it with TimeoutCancellationException.
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine over the continuation uCont that times out after time milliseconds. It completes
 * once: makeCompletingOnce returns the state it ended in, which is an earlier one (such as the
 * timeout) when it had already ended. Handlers given to invokeOnCompletion run on completion.
 */
class TimeoutCoroutine(@JvmField val time: Long, @JvmField val uCont: Continuation<Any?>) : Runnable {
    @JvmField
    val context: CoroutineContext = uCont.context
    private var state: Any? = ACTIVE
    private val handlers = ArrayList<DisposeOnCompletion>()

    fun invokeOnCompletion(handler: DisposeOnCompletion) {
        synchronized(this) {
            if (state === ACTIVE) {
                handlers.add(handler)
                return
            }
        }
        handler.invoke()
    }

    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        synchronized(this) {
            if (state !== ACTIVE) return state
            state = proposedUpdate
        }
        handlers.forEach { it.invoke() }
        return proposedUpdate
    }

    override fun run() {
        makeCompletingOnce(CompletedExceptionally(TimeoutCancellationException("Timed out waiting for $time ms", this), false))
    }

    private companion object {
        val ACTIVE = Any()
    }
}
