package keyed

import java.util.function.Function

/** An action on a map key by kind; kind 11 gives a new empty list for the key. */
class KeyedAction(kind: Int) : Function<Any?, Any?> {
    override fun apply(key: Any?): Any? = ArrayList<Any?>()
}
