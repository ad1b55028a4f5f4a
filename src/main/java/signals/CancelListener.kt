/*
 * A single callback, onCancel, that takes no arguments.
 */
package signals

interface CancelListener {
    fun onCancel()
}
