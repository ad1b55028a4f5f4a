// Stand-in for kotlinx.coroutines' TimeoutCancellationException: a timeout raised by the coroutine a.
package nh

import java.util.concurrent.CancellationException

class z1_2(message: String, @JvmField val a: Any?) : CancellationException(message)
