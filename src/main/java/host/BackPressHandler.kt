/*
 * Lets a caller run the default back-press behaviour through a single method.
 */
package host

interface BackPressHandler {
    fun invokeDefaultOnBackPressed()
}
