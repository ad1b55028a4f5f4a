// Stand-in for the rn library bridge: passes a task's result to a Kotlin function.
package ru.whalemare.rn.library

object QuasaVia {
    @JvmStatic
    fun a(function: (Any?) -> Unit, result: Any?) = function(result)
}
