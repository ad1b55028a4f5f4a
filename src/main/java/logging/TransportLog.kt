package logging

import android.util.Log

/** Logging for the event transport; every tag is the component name under one prefix. */
object TransportLog {
    fun tagFor(name: String): String = "Transport.$name"

    fun error(name: String, message: String, e: Throwable) {
        Log.e(tagFor(name), message, e)
    }

    /** Logs [format] filled with [arg] at debug level. The argument comes first. */
    fun debug(arg: Any?, name: String, format: String) {
        val tag = tagFor(name)
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg))
        }
    }
}
