package clock

/** The store's clock: wall-clock time in milliseconds. */
open class TimeSource {
    open fun now(): Long = System.currentTimeMillis()
}
