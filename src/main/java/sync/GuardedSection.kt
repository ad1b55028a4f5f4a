package sync

/** Work run inside a guard, such as a database transaction. */
interface GuardedSection {
    fun execute(): Any?
}
