package core

/** Makes an object for the given context. */
fun interface Creator {
    fun create(context: CreationContext): Any?
}
