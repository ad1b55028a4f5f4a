/*
 * A single adapter implements many unrelated callback interfaces; every method casts the
 * constructor's target to the type that callback needs and, where several behaviours share one
 * method, branches on kind. The heaviest path is apply with kind 6, which posts a gzip-compressed
 * JSON body through HttpURLConnection and turns the reply into an HttpResponse carrying status,
 * redirect URL and wait time. Other branches run event-store transactions, bind values onto
 * components or text views, route WebView permission results and forward Task and
 * deferred-provider callbacks. The adapter itself keeps no state beyond target and kind, and a
 * mismatched pair fails with a ClassCastException at the cast.
 */
package app.bridge

import android.Manifest
import android.content.ClipData
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Property
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import android.webkit.PermissionRequest
import android.widget.TextView

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.SpecialEffectsController

import cct.HttpBackend
import cct.HttpRequest
import cct.HttpResponse

import clock.TimeSource

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.reactnativecommunity.geolocation.PlayServicesLocationManager
import com.shazam.android.widget.text.reflow.BoundsCalculator

import app.reactnative.MultiRoleHolder
import common.HostActivity

import component.Component

import contexts.EventContext

import core.CoreAction
import core.Creator
import core.CreationContext
import core.FlaggedOutcome
import core.Options
import core.Outcome
import core.PropertyKey

import eventnodes.EventNode

import events.Event

import eventstore.CleanupStore
import eventstore.CleanupTask
import eventstore.EventStore
import eventstore.MetricsStore
import eventstore.StoreTask

import functional.Callback
import functional.Consumer
import functional.Converter
import functional.ResultHandler

import host.BackPressHandler
import host.PermissionCallback

import indexed.IndexedComponent

import inputcontent.ContentInfoSource

import inputmethod.InputContent

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import keyed.KeyedAction

import listed.ListedComponent

import logging.TransportLog

import mapping.Mapper

import metrics.DropReport

import model.Model
import model.MutableValueHolder
import holder.ValueHolder

import node.Node

import observers.ComponentObserver

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.json.JSONObject

import payload.EventTransformer

import presets.DefaultPresentation

import queries.RowReader

import retries.RequestFunction

import ru.whalemare.rn.library.QuasaVia

import scheduling.PendingUploader
import scheduling.StoreInitializer
import scheduling.WorkScheduler

import screens.ScreenHost

import signals.CancelListener

import sync.GuardedSection

import textreflow.TextReflowBase
import textreflow.TextReflowController

import upload.UploadResponse

import webview.PermissionChromeClient

/**
 * One adapter serving many callback interfaces; [kind] selects the behaviour and
 * [target] holds the captured value it works on.
 */
class DispatchAdapter(val target: Any?, val kind: Int) :
    Callback,
    Mapper,
    BoundsCalculator,
    EventListener.Factory,
    OnSuccessListener<Any?>,
    EventTransformer,
    BackPressHandler,
    GuardedSection,
    CancelListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    RequestFunction,
    OnFailureListener,
    PermissionCallback,
    Converter,
    ResultHandler,
    Consumer {

    /**
     * Both branches ask the argument, a NestedComponent, for the position of the captured
     * component. Kind 28 treats the target as an IndexedComponent and any other kind treats it as
     * a ListedComponent. NestedComponent's default getIndexOf returns 0 when it has no container.
     */
    override fun accept(t: Any?): Any? = when (kind) {
        28 -> {
            val component = target as IndexedComponent
            (t as NestedComponent).getIndexOf(component)
        }

        else -> {
            val component = target as ListedComponent
            (t as NestedComponent).getIndexOf(component)
        }
    }

    /**
     * Kind 6 performs one synchronous upload and maps common network and encoding failures to an
     * HttpResponse instead of throwing. Any other kind passes the SessionEvent to the
     * EventGDTLogger's encode and returns that result.
     */
    override fun apply(arg: Any?): Any? {
        return when (kind) {
            6 -> {
                val backend = target as HttpBackend
                val request = arg as HttpRequest
                val url = request.url
                val requestTag = TransportLog.tagFor("CctTransportBackend")
                // The URL is formatted only when INFO logging is enabled for the derived tag, so
                // no string is built otherwise.
                if (Log.isLoggable(requestTag, Log.INFO)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                val urlConnection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend's setting.
                urlConnection.connectTimeout = 30000
                urlConnection.readTimeout = backend.readTimeout
                urlConnection.setDoOutput(true)
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                // redirect check below and its Location can be returned in the response.
                urlConnection.setInstanceFollowRedirects(false)
                urlConnection.setRequestMethod("POST")
                urlConnection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.9")
                )
                // These headers declare a gzip-compressed JSON body and accept a gzip reply, so
                // the body written below must match them.
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The body is encoded straight into a GZIPOutputStream over the connection's
                    // stream. The nested use blocks close the gzip stream, which writes its
                    // trailer, before the response code is read.
                    urlConnection.getOutputStream().use { rawOutputStream ->
                        GZIPOutputStream(rawOutputStream).use { gzipOutputStream ->
                            backend.dataEncoder.encode(
                                request.body,
                                BufferedWriter(OutputStreamWriter(gzipOutputStream))
                            )
                        }
                    }
                } catch (e: Exception) {
                    // ConnectException and UnknownHostException are themselves IOExceptions, so
                    // this check must come before the IOException check; otherwise a host that
                    // cannot be reached would be reported as 400 instead of 500. Both synthetic
                    // responses carry no redirect and a wait of 0.
                    if (e is ConnectException || e is UnknownHostException) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        return HttpResponse(500, null, 0L)
                    }
                    if (e is EncodingException || e is IOException) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                        return HttpResponse(400, null, 0L)
                    }
                    // Any other exception, such as a runtime error from the encoder, propagates to
                    // the caller.
                    throw e
                }
                // Reading the response code completes the request and blocks until the status line
                // arrives.
                val responseCode = urlConnection.getResponseCode()
                val statusTag = TransportLog.tagFor("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                TransportLog.debug(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                TransportLog.debug(
                    urlConnection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s"
                )
                // For example, a 307 whose Location names another host yields HttpResponse(307,
                // that URL, 0), and the body is never read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val urlValue = urlConnection.getHeaderField("Location")
                    val redirectUrl = URL(urlValue)
                    // Response body is not used with a redirecting response, returning 0 as the
                    // result.
                    return HttpResponse(responseCode, redirectUrl, 0L)
                }
                // Any other non-200 status, including other 3xx codes and all errors, returns
                // without parsing a body and with a wait of 0.
                if (responseCode != 200) {
                    return HttpResponse(responseCode, null, 0L)
                }
                // Only a 200 status reaches this point. The body is unzipped only when the
                // server's Content-Encoding is exactly gzip, and the parsed waitMillis becomes the
                // response's third field.
                urlConnection.getInputStream().use { inputStream ->
                    val stream =
                        if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                    stream.use {
                        val reader = BufferedReader(InputStreamReader(stream))
                        val result = UploadResponse.parse(reader)
                        val waitMillis = result.waitMillis
                        HttpResponse(responseCode, null, waitMillis)
                    }
                }
            }

            else -> {
                (target as EventGDTLogger).encode(arg as SessionEvent)
            }
        }
    }

    /**
     * Returns the text view's rectangle in window coordinates. The controller's own target view is
     * the exception: its left and top come from its layout margins. For example, a view at window
     * position (40, 120) that is 200 by 50 gives Rect(40, 120, 240, 170), while the target view
     * with margins 16 and 8 gives Rect(16, 8, 216, 58). The target view's layout params must be
     * MarginLayoutParams, or the cast fails.
     */
    override fun calculateBounds(textBlock: TextView): Rect {
        val contextFor: TextReflowBase = target as TextReflowController
        val indices = IntArray(2)
        // getLocationInWindow writes x into index 0 and y into index 1.
        textBlock.getLocationInWindow(indices)
        val firstIndex = indices[0]
        val lastIndex = indices[1]
        val targetView = contextFor.targetView
        val leftOffset =
            if (textBlock == targetView) ((targetView as TextView).layoutParams as ViewGroup.MarginLayoutParams).leftMargin else firstIndex
        val topOffset =
            if (textBlock == targetView) ((targetView as TextView).layoutParams as ViewGroup.MarginLayoutParams).topMargin else lastIndex

        return Rect(leftOffset, topOffset, textBlock.width + leftOffset, textBlock.height + topOffset)
    }

    /**
     * valueOr(true) is given true as the fallback. A FlaggedOutcome whose option yields true makes
     * the host present the fallback options with a fresh DefaultPresentation. Every other outcome,
     * including a flagged one whose option is false, delivers its value instead.
     */
    override fun handleResult(result: Outcome) {
        val screenHost = target as ScreenHost
        if ((result is FlaggedOutcome) && result.option.valueOr(true) as Boolean) {
            screenHost.present(Options.FALLBACK, DefaultPresentation())
        } else {
            screenHost.deliver(result.value)
        }
    }

    /**
     * Each call passes the same captured listener, together with the new Call, to Util.b.
     */
    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener, call)
    }

    /**
     * The value must be a CreationContext, which is passed to the captured Creator.
     */
    override fun convert(value: Any?): Any? {
        return (target as Creator).create(value as CreationContext)
    }

    /**
     * Kind 23 checks whether the PropertyKey argument equals the captured Property, using the
     * key's equals. Any other kind tests whether the captured JSONObject has a mapping for the
     * string argument, which gives false for an absent key.
     */
    operator fun invoke(arg: Any?): Boolean = when (kind) {
        23 -> {
            val property = target as Property<*, *>
            (arg as PropertyKey).equals(property)
        }

        else -> {
            (target as JSONObject).has(arg as String)
        }
    }

    override fun execute(): Any? {
        when (kind) {
            7 -> {
                // Kind 7 runs StoreTask with argument 0 inside a store transaction, discards its
                // result and returns null.
                val store = (target as StoreInitializer).store as EventStore
                store.inTransaction(StoreTask(store, 0))
                return null
            }

            8 -> {
                val store = (target as MetricsStore) as EventStore
                // Reads the static field only for its class-initialisation side effect.
                @Suppress("UNUSED_VARIABLE")
                val marker = DropReport.INIT_FLAG
                val keyedAction = KeyedAction(11)
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.database()
                // setTransactionSuccessful is reached only if reading and the cast both succeed.
                // The finally block always ends the transaction, so a failure rolls it back and
                // the exception still propagates.
                database.beginTransaction()
                val report = try {
                    // Each row of log source, reason and dropped count goes to RowReader together
                    // with the shared map, and the cursor reader's result is cast to DropReport.
                    val read = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        RowReader(store, map, keyedAction, 3)
                    ) as DropReport
                    database.setTransactionSuccessful()
                    read
                } finally {
                    database.endTransaction()
                }
                return report
            }

            9 -> {
                val store = (target as CleanupStore) as EventStore
                // The cutoff is the current clock time minus the retention window. For example,
                // now at 1,000,000 ms with 600,000 ms of retention gives 400,000. The CleanupTask
                // receives that bound inside a transaction, and its Int result is returned.
                val cutoff = (store.clock as TimeSource).now() - store.config.retentionMillis
                return store.inTransaction(CleanupTask(store, cutoff)) as Int
            }

            else -> {
                // The default kind reads event contexts in a transaction and schedules each one
                // with the work scheduler, passing 1 and false. An empty result schedules nothing.
                val uploader = target as PendingUploader
                val store = uploader.store as EventStore
                @Suppress("UNCHECKED_CAST")
                for (eventContext in store.inTransaction(CoreAction(10)) as Iterable<EventContext>) {
                    (uploader.scheduler as WorkScheduler).schedule(eventContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind 26 appends non-null values to the captured list and drops null without error. Other
     * kinds forward the value, including null, to the component observer.
     */
    override fun consume(t: Any?) {
        when (kind) {
            26 -> {
                @Suppress("UNCHECKED_CAST")
                t?.let { (target as ArrayList<Any?>).add(it) }
            }

            else -> {
                (target as ComponentObserver).onComponent(t as Component?)
            }
        }
    }

    /**
     * Wraps content committed by the IME into a ContentInfo and offers it to the target view. It
     * returns true only when performReceiveContent returns null, meaning no part of the content
     * was left unconsumed.
     */
    fun commitContent(content: InputContent, i: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var bundle = bundle
        val source = content.impl as ContentInfoSource
        // Flag 1 asks for a read grant on the content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (i and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // The read grant is requested before the URI is used. If the request throws, the
            // content is refused with false and nothing reaches the view.
            try {
                source.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcel = source.unwrap() as Parcelable
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was passed, so the added content-info extra never appears in the caller's bundle.
            if (bundle == null) {
                bundle = Bundle()
            } else {
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcel)
        }
        // The clip carries the source's description and a single item holding its content URI.
        val clip = ClipData(
            source.description,
            ClipData.Item(
                source.contentUri(),
            )
        )
        // The holder's value serves as a ContentInfoCompat builder marked as coming from the input
        // method. Its link URI and its extras, either of which may be null, are set before
        // building.
        val contentBuilder = MultiRoleHolder(clip, ContentInfo.SOURCE_INPUT_METHOD)
        val uri: Uri? = source.linkUri()
        (contentBuilder.value as ContentInfoCompat.BuilderCompat).setLinkUri(uri)
        (contentBuilder.value as ContentInfoCompat.BuilderCompat).setExtras(bundle)

        return ViewCompat.performReceiveContent(view, (contentBuilder.value as ContentInfoCompat.BuilderCompat).build()) == null
    }

    /**
     * Kind 14 passes the provider to the static helper on CrashlyticsNativeComponentDeferredProxy
     * with the captured proxy. Any other kind passes it to RemoteConfigDeferredProxy's helper with
     * the captured remote-config listener.
     */
    override fun handle(arg1: Provider<Any?>) {
        when (kind) {
            14 -> {
                CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, arg1)
            }

            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, arg1)
            }
        }
    }

    override fun invokeDefaultOnBackPressed() {
        val activity = target as HostActivity
        // Reads the static field only for its class-initialisation side effect.
        @Suppress("UNUSED_VARIABLE")
        val marker = HostActivity.INIT_FLAG
        // The activity's default back behaviour runs only after the static field above has been
        // read.
        activity.defaultBackPressed()
    }

    override fun onCancel() {
        (target as SpecialEffectsController.Operation).cancel()
    }

    /**
     * The exception is not inspected; the location manager always emits error code 2 with a fixed
     * message.
     */
    override fun onFailure(e: Exception) {
        (target as PlayServicesLocationManager).emitError(2, "Location not available (FusedLocationProvider/settings).")
    }

    /**
     * Pairs each requested permission with its grant result by index. A fine-location result
     * answers a waiting geolocation callback, while audio, camera and protected-media results
     * collect WebView resources to grant. Returns true when no permissions remain queued
     * afterwards, and false after it starts another request for queued ones.
     */
    override fun onRequestPermissionsResult(
        i: Int,
        strings: Array<out String>,
        ints: IntArray
    ): Boolean {
        val client = target as PermissionChromeClient
        // Cleared before any result is processed, so the client is no longer marked as waiting
        // even if this method issues a further request below.
        client.awaitingPermissions = false
        var any = false
        strings.indices.forEach {
            val string = strings[it]
            // strings and ints are read at the same index, so ints must be at least as long as
            // strings.
            val hasPermission = (ints[it] == PackageManager.PERMISSION_GRANTED)
            when {
                string == Manifest.permission.ACCESS_FINE_LOCATION -> {
                    // The callback fires only when both callback and origin are set, always with
                    // false as its third argument. Both fields are then cleared, so a later result
                    // cannot answer the same callback again.
                    client.geolocationCallback?.also { callback ->
                        client.geolocationOrigin?.also { origin ->
                            callback.invoke(origin, hasPermission, false)
                            client.geolocationCallback = null
                            client.geolocationOrigin = null
                        }
                    }
                }

                string == Manifest.permission.RECORD_AUDIO -> {
                    if (hasPermission) {
                        client.grantedResources?.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                    }
                    // any is set whether or not the permission was granted, so a denial still
                    // completes the waiting WebView request, with only the granted resources.
                    any = true
                }

                string == Manifest.permission.CAMERA -> {
                    if (hasPermission) {
                        client.grantedResources?.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    }
                    any = true
                }

                string == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
                    if (hasPermission) {
                        client.grantedResources?.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                    }
                    any = true
                }
            }
        }
        // The request is granted only when both the request and the resource list exist; both are
        // then cleared so the request is answered once. For example, camera granted and audio
        // denied grants only RESOURCE_VIDEO_CAPTURE.
        if (any) {
            client.pendingRequest?.also { request ->
                client.grantedResources?.also { permissions ->
                    request.grant(permissions.toArray(arrayOfNulls<String>(0)))
                    client.pendingRequest = null
                    client.grantedResources = null
                }
            }
        }
        // A non-empty queue starts another permission request and leads to a return value of
        // false; an empty queue returns true at once.
        client.queuedPermissions.also { permissions ->
            if (permissions.isNotEmpty()) {
                client.requestPermissions(permissions)
            } else {
                return true
            }
        }

        return false
    }

    override fun onSuccess(result: Any?) {
        // The task's result is handed, together with the captured function, to QuasaVia.a.
        @Suppress("UNCHECKED_CAST")
        QuasaVia.a(target as (Any?) -> Unit, result)
    }

    /**
     * The captured fetch response and the fetched ConfigContainer are passed to
     * ConfigFetchHandler.b, and its Task is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(arg1: Any?): Task<Any?> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, arg1 as ConfigContainer) as Task<Any?>

    /**
     * Kind 16 reports the finished task to the session reporting coordinator, and kind 17 passes
     * the captured latch with the task to Utils.c. Any other kind passes the captured task and
     * this one to FirebaseRemoteConfig.h. Each branch returns the callee's result.
     */
    override fun then(arg1: Task<Any?>): Any? = when (kind) {
        16 -> {
            (target as SessionReportingCoordinator).onReportSendComplete(arg1)
        }

        17 -> {
            Utils.c(target as CountDownLatch, arg1)
        }

        else -> {
            FirebaseRemoteConfig.h(target as Task<*>, arg1)
        }
    }

    /**
     * Applies the captured value to s, whose expected type depends on kind. For components it sets
     * a model, the node's last event, a label or a callback; for text views it sets a typeface or
     * a text size. NestedComponent.setModel uses kind 0 to push its model onto its parent.
     */
    override fun bind(s: Any?) {
        when (kind) {
            0 -> {
                (s as Component).setModel(target as Model?)
            }

            3 -> {
                val node: EventNode = target as EventNode
                (s as NestedComponent).onEvent(node.lastEvent() as Event?)
            }

            4 -> {
                (s as Component).applyLabel(target as String?)
            }

            5 -> {
                (s as NestedComponent).addCallback(target as Callback?)
            }

            7 -> {
                (s as TextView).typeface = target as Typeface?
            }

            else -> {
                // The holder's value must be an Int. TextView's float setter treats the number as
                // scaled pixels, so 14 becomes 14sp.
                val holder: ValueHolder = target as MutableValueHolder
                (s as TextView).textSize = (holder.requireValue as Int).toFloat()
            }
        }
    }
}
