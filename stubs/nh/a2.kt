// Stand-in for kotlinx.coroutines' timeout coroutine: run on timeout cancels it with z1_2.
package nh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine over the continuation d that times out after e milliseconds. It completes once:
 * Z returns the state it ended in, which is an earlier one (such as the timeout) when it had
 * already ended. Handlers given to U run on completion.
 */
class a2(@JvmField val e: Long, @JvmField val d: Continuation<Any?>) : Runnable {
    @JvmField
    val c: CoroutineContext = d.context
    private var state: Any? = ACTIVE
    private val handlers = ArrayList<l0_2>()

    fun U(handler: l0_2) {
        synchronized(this) {
            if (state === ACTIVE) {
                handlers.add(handler)
                return
            }
        }
        handler.invoke()
    }

    fun Z(proposed: Any?): Any? {
        synchronized(this) {
            if (state !== ACTIVE) return state
            state = proposed
        }
        handlers.forEach { it.invoke() }
        return proposed
    }

    override fun run() {
        Z(t_2(z1_2("Timed out waiting for $e ms", this), false))
    }

    private companion object {
        val ACTIVE = Any()
    }
}
