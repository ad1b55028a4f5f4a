// Stand-in for kotlinx.coroutines' TimeoutCancellationException: a timeout raised by the coroutine.
package kotlinx.coroutines

import java.util.concurrent.CancellationException

class TimeoutCancellationException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)
