package functional

/** Applies a captured value to the object it is bound to. */
interface Callback {
    fun bind(s: Any?)
}
