// Stand-in for kotlinx.coroutines' CompletedExceptionally: a final state holding the exception a.
package nh

class t_2(@JvmField val a: Throwable, handled: Boolean)
