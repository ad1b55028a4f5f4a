// Stand-in for kotlinx.coroutines' job states: the waiting-for-children marker and unboxing of a final state.
package kotlinx.coroutines

import kotlinx.coroutines.internal.Symbol

@JvmField
val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN", 2)

/** The value inside a final state; the stand-in coroutines store values unboxed, so it is the state itself. */
fun Any?.unboxState(): Any? = this
