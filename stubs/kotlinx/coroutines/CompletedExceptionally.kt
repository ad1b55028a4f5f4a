// Stand-in for kotlinx.coroutines' CompletedExceptionally: a final state holding the exception cause.
package kotlinx.coroutines

class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean)
