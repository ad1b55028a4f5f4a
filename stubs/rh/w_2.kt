// Stand-in for kotlinx.coroutines: a continuation seen under another context.
package rh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class w_2(private val continuation: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}
