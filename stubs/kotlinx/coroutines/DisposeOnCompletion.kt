// Stand-in for kotlinx.coroutines' DisposeOnCompletion: cancels the scheduled handle when the coroutine completes.
package kotlinx.coroutines

import java.util.concurrent.Future

class DisposeOnCompletion(private val handle: Future<*>, kind: Int) {
    fun invoke() {
        handle.cancel(false)
    }
}
