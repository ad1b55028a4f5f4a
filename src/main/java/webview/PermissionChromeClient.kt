package webview

import android.app.Activity
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * The WebView's chrome client. It keeps what a page asked for while the host activity asks the
 * user; the answer comes back through a PermissionCallback.
 */
open class PermissionChromeClient(val activity: Activity) : WebChromeClient() {
    var awaitingPermissions = false
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String? = null
    var pendingRequest: PermissionRequest? = null
    var grantedResources: ArrayList<String>? = null
    val queuedPermissions = ArrayList<String>()

    fun requestPermissions(permissions: List<String>) {
        awaitingPermissions = true
        val requested = permissions.toTypedArray()
        queuedPermissions.removeAll(requested)
        activity.requestPermissions(requested, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 3
    }
}
