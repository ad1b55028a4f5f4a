package logging

import android.util.Log

/**
 * Logging for the event transport; every tag is the component name under one prefix, cut to the
 * 23 characters that Log.isLoggable takes up to API 25.
 */
object TransportLog {
    fun tagFor(name: String): String = "Transport.$name".take(23)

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
