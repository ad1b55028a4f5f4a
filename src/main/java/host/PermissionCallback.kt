package host

/** Receives the answer to a runtime permission request; true when nothing more is pending. */
interface PermissionCallback {
    fun onRequestPermissionsResult(i: Int, strings: Array<out String>, ints: IntArray): Boolean
}
