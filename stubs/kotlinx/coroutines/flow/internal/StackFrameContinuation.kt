// Stand-in for kotlinx.coroutines' StackFrameContinuation: a continuation seen under another context.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StackFrameContinuation(private val uCont: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = uCont.resumeWith(result)
}
