/*
 * Robolectric tests for DispatchAdapter, which wraps a target object and an integer kind and
 * exposes many callback methods. Each test wraps a real or stub target with on(), calls one
 * method, and checks the effect on the target or on the got list. The cases cover view bounds,
 * result fallback, factory and predicate calls, content commits, handler and task callbacks,
 * binding by kind, index lookup and WebView permission results. Stub callbacks add whatever they
 * receive to got, so most assertions check its final contents and order.
 */
package app.bridge;

import static android.Manifest.permission.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import android.webkit.PermissionRequest;
import android.widget.TextView;
import com.google.firebase.crashlytics.internal.*;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.remoteconfig.internal.*;
import component.Component;
import core.*;
import events.Event;
import inputcontent.ContentInfoSource;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.PendingTask;
import webview.PermissionChromeClient;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbacksTest {
    /**
     * setup() takes the activity through its lifecycle so views and permission requests work on
     * it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty got
     * list.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Short form used by every test: wraps a target and a kind in a new adapter.
     */
    private static DispatchAdapter on(Object target, int kind) {
        return new DispatchAdapter(target, kind);
    }

    @Test
    public void c1TargetViewUsesItsMargins() {
        TextView view = new TextView(activity);
        // Worked example: left margin 16 and top margin 8 on a 200x50 view laid out at the origin
        // give bounds (16, 8, 216, 58), which is the size moved by the margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(200, 50);
        params.setMargins(16, 8, 0, 0);
        view.setLayoutParams(params);
        view.layout(0, 0, 200, 50);
        assertEquals(new Rect(16, 8, 216, 58), on(new textreflow.TextReflowController(view), 0).calculateBounds(view));
    }

    @Test
    public void c2FallbackOnlyForTrueOrUnsetFlag() {
        screens.ScreenHost host = new screens.ScreenHost();
        // With the flag false, the result goes to the host as "kept" and nothing is shown.
        on(host, 0).handleResult(new FlaggedOutcome("kept", new FlaggedOutcome.Option(false)));
        assertEquals("kept", host.getDelivered());
        assertNull(host.getShown());
        // With the flag unset (null), the host shows Options.FALLBACK instead.
        on(host, 0).handleResult(new FlaggedOutcome("no", new FlaggedOutcome.Option(null)));
        assertSame(Options.FALLBACK, host.getShown());
    }

    @Test
    public void c3To6() {
        okhttp3.EventListener listener = new okhttp3.EventListener() {};
        // create gives back the wrapped listener itself, whatever call it is handed.
        assertSame(listener, on(listener, 0).create(new okhttp3.Call() {}));
        Creator creator = context -> new TextView(context.getContext());
        // The creator is called with the activity's context, so the view it returns belongs to the
        // activity.
        assertSame(activity, ((View) on(creator, 0).convert(new CreationContext(activity))).getContext());
        // Kind 23 with View.ALPHA matches a PropertyKey by its name, so "alpha" passes and
        // "scaleX" fails.
        assertTrue(on(View.ALPHA, 23).invoke(new PropertyKey("alpha")));
        assertFalse(on(View.ALPHA, 23).invoke(new PropertyKey("scaleX")));
        // For a JSONObject, invoke reports whether the key is present.
        assertTrue(on(new JSONObject(Collections.singletonMap("a", 1)), 0).invoke("a"));
        on(got, 26).consume("x");
        // got ends with only "x" from these two calls, so kind 26 skips a null value.
        on(got, 26).consume(null);
        Component component = new Nested();
        on((observers.ComponentObserver) got::add, 0).consume(component);
        assertEquals(asList("x", component), got);
    }

    @Test
    public void c7ContentReachesTheViewWithoutChangingTheBundle() {
        View view = new View(activity);
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> got.add(payload) ? null : payload);
        Uri content = Uri.parse("content://images/1");
        ClipDescription description = new ClipDescription("cat", new String[] {"image/png"});
        InputContentInfo info = new InputContentInfo(content, description, Uri.parse("https://example.com/1"));
        Bundle bundle = new Bundle();
        // The commit succeeds and delivers the payload to the listener, while the caller's bundle
        // stays empty.
        assertTrue(on(view, 0).commitContent(new inputmethod.InputContent(new ContentInfoSource(info)), 1, bundle));
        ContentInfo received = (ContentInfo) got.get(0);
        assertEquals(content, received.getClip().getItemAt(0).getUri());
        assertEquals(info.getLinkUri(), received.getLinkUri());
        // The original InputContentInfo travels in the payload extras under the androidx key.
        assertSame(info, received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(bundle.isEmpty());

        // This source throws SecurityException when asked for permission, so the commit must fail.
        ContentInfoSource refused = new ContentInfoSource(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException();
            }
        };
        assertFalse(on(view, 0).commitContent(new inputmethod.InputContent(refused), 1, bundle));
        // The failed commit sent nothing to the listener, so got still holds only the first
        // payload.
        assertEquals(1, got.size());
        InputContentInfo noLink = new InputContentInfo(content, description);
        // Content with no link, flags 0 and a null bundle is still accepted, and the payload's
        // link Uri is null.
        assertTrue(on(view, 0).commitContent(new inputmethod.InputContent(new ContentInfoSource(noLink)), 0, null));
        assertNull(((ContentInfo) got.get(1)).getLinkUri());
    }

    @Test
    public void c8To11AndC13() {
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
        // Kind 14 hands the supplied native component to the proxy, which stores it.
        on(proxy, 14).handle(() -> "native");
        assertEquals("native", proxy.component);
        on((CrashlyticsRemoteConfigListener) got::add, 0).handle(() -> "config");
        common.HostActivity host = Robolectric.buildActivity(common.HostActivity.class).setup().get();
        // Going back through the default path finishes the host activity.
        on(host, 0).invokeDefaultOnBackPressed();
        assertTrue(host.isFinishing());
        CancellationSignal signal = new CancellationSignal();
        // Cancelling the operation cancels the CancellationSignal it was built with.
        on(new androidx.fragment.app.SpecialEffectsController.Operation(signal), 0).onCancel();
        assertTrue(signal.isCanceled());
        // A failure reaches the location callback as code 2, which becomes the second entry in
        // got.
        on(new com.reactnativecommunity.geolocation.PlayServicesLocationManager((code, message) -> got.add(code)), 0).onFailure(new Exception());
        kotlin.jvm.functions.Function1<Object, Unit> function = result -> got.add(result) ? Unit.INSTANCE : null;
        on(function, 0).onSuccess("result");
        // The order in got follows the call order: the config listener, then the location failure
        // code, then the function's success value.
        assertEquals(asList("config", 2, "result"), got);
    }

    @Test
    public void c14Continuations() {
        ConfigFetchHandler.FetchResponse response = new ConfigFetchHandler.FetchResponse();
        ConfigContainer container = new ConfigContainer(new JSONObject());
        // The continuation returns a task whose result is the response itself, after storing the
        // container as fetchedConfigs.
        assertSame(response, on(response, 0).then((Object) container).getResult());
        assertSame(container, response.fetchedConfigs);
        PendingTask<Object> sent = new PendingTask<>();
        sent.trySetResult("report");
        SessionReportingCoordinator coordinator = new SessionReportingCoordinator();
        // Kind 16 passes the finished task's result to the coordinator, which records it, and
        // returns true.
        assertEquals(true, on(coordinator, 16).then(sent));
        assertEquals(singletonList("report"), coordinator.sentReports);
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 17 counts the latch down once the given task has finished.
        on(latch, 17).then(sent);
        assertEquals(0, latch.getCount());
        // With a PendingTask as target, then returns the target's own result, "report", not
        // anything from the empty task passed in.
        assertEquals("report", on(sent, 0).then(new PendingTask<>()));
    }

    @Test
    public void c15BindsByKind() {
        Nested nested = new Nested();
        // Kind 4 sets a string as the content description of the component's view, and kind 5
        // hands the component to a callback.
        on("label", 4).bind(nested);
        on((functional.Callback) got::add, 5).bind(nested);
        assertEquals("label", nested.getView().getContentDescription());
        assertEquals(singletonList(nested), got);
        eventnodes.EventNode node = new eventnodes.EventNode(activity, "node") {
            @Override
            public View createView() {
                return null;
            }
        };
        // The node needs an event first so it has a last event to hand on at bind.
        node.onEvent(new Event());
        // Kind 3 passes the node's last event to the bound component's onEvent.
        on(node, 3).bind(nested);
        assertSame(node.lastEvent(), nested.event);
        TextView text = new TextView(activity);
        // Kind 7 applies a Typeface and kind 1 applies a held number as text size; the asserted
        // size is 18.
        on(Typeface.MONOSPACE, 7).bind(text);
        on(new model.MutableValueHolder(18), 1).bind(text);
        assertSame(Typeface.MONOSPACE, text.getTypeface());
        assertEquals(18f, text.getTextSize(), 0f);
    }

    @Test
    public void c16IndexFromTheContainer() {
        Nested parent = new Nested();
        Nested child = new Nested();
        // Giving child a container makes the adapter take its index from parent instead of from
        // child.
        child.container = parent;
        // 1 is the position of parent.child in parent.children(), which lists a new Nested first
        // and child second.
        assertEquals(1, on(parent.child, 28).accept(child));
    }

    @Test
    public void c12PermissionResults() {
        PermissionChromeClient client = client("https://a");
        // Request code 3 matches REQUEST_CODE. With both permissions granted, the call returns
        // true and clears the stored geolocation callback and pending request.
        assertTrue(on(client, 0).onRequestPermissionsResult(3, new String[] {ACCESS_FINE_LOCATION, CAMERA}, new int[] {0, 0}));
        assertNull(client.getGeolocationCallback());
        assertNull(client.getPendingRequest());
        // Denied audio still answers the request; without an origin the callback stays; the queue is asked for once.
        client = client(null);
        client.getQueuedPermissions().add(CAMERA);
        assertFalse(on(client, 0).onRequestPermissionsResult(3, new String[] {ACCESS_FINE_LOCATION, RECORD_AUDIO}, new int[] {0, -1}));
        assertEquals(asList("https://atrue", singletonList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), emptyList()), got);
        assertNotNull(client.getGeolocationCallback());
        assertTrue(client.getAwaitingPermissions());
        // The queued CAMERA permission is requested from the activity, and requestPermissions
        // removes it from the queue.
        assertEquals(CAMERA, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(client.getQueuedPermissions().isEmpty());
        // Answering the follow-up CAMERA request on its own returns true.
        assertTrue(on(client, 0).onRequestPermissionsResult(3, new String[] {CAMERA}, new int[] {0}));
    }

    /**
     * Builds a client whose geolocation callback records origin plus the allow flag and whose
     * pending request records the resources it grants; deny records nothing.
     */
    private PermissionChromeClient client(String origin) {
        PermissionChromeClient client = new PermissionChromeClient(activity);
        client.setGeolocationCallback((o, allow, retain) -> got.add(o + allow));
        client.setGeolocationOrigin(origin);
        client.setGrantedResources(new ArrayList<>());
        client.setPendingRequest(new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] resources) { got.add(asList(resources)); }
            public void deny() { }
        });
        return client;
    }

    /**
     * Test component: children() builds a new list on each call, with a new Nested first and the
     * same child second.
     */
    static class Nested extends NestedComponent {
        final indexed.IndexedComponent child = new indexed.IndexedComponent(null, "child") {
            @Override
            public View createView() {
                return null;
            }
        };
        Event event;

        @Override
        public Component getParent() {
            return null;
        }

        @Override
        public Collection<Component> children() {
            return asList(new Nested(), child);
        }

        @Override
        public int getIndexOf(Component c) {
            // Without a container, the index comes from a fresh children() list; with one, the
            // call goes to the base class.
            return container == null ? new ArrayList<>(children()).indexOf(c) : super.getIndexOf(c);
        }

        @Override
        public void onEvent(Event h) {
            event = h;
        }

        @Override
        public View createView() {
            // Uses the application context, so it needs no activity.
            return new View(RuntimeEnvironment.getApplication());
        }
    }
}
