// Stand-in for kotlinx.coroutines' thread context: updateThreadContext puts an element in place on this thread, restoreThreadContext puts back what it saved.
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext

@JvmField
val current = ThreadLocal<Any?>()

/** Makes countOrElement current and returns the element it replaces. */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val saved = current.get()
    current.set(countOrElement)
    return saved
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    current.set(oldState)
}
