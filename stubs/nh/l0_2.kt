// Stand-in for kotlinx.coroutines' dispose-on-completion handler: cancels the scheduled handle when the coroutine completes.
package nh

import java.util.concurrent.Future

class l0_2(private val handle: Future<*>, kind: Int) {
    fun invoke() {
        handle.cancel(false)
    }
}
