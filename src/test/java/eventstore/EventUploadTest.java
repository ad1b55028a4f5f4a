/*
 * Uploads requests through DispatchAdapter with an HttpBackend against a local HttpServer, whose
 * reply handler picks the status and body from the path. Each upload records the decompressed
 * request text in received. Tests then check both what was sent and the HttpResponse's status,
 * redirect location and requested wait.
 */
package eventstore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import app.bridge.DispatchAdapter;
import cct.HttpBackend;
import cct.HttpRequest;
import cct.HttpResponse;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    private HttpServer server;
    private String received;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port; upload reads it back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::reply);
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Replies a wait of 42 (gzipped on /gzip), {} on /empty, 307 on /moved, 404 on /missing. */
    private void reply(HttpExchange exchange) throws IOException {
        // The request body is read through GZIP, so an upload that was not gzipped would fail
        // here.
        received = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8);
        String path = exchange.getRequestURI().getPath();
        // Every path but /empty gets the 42 wait body, including /moved and /missing.
        byte[] body = (path.equals("/empty") ? "{}" : "{\"nextRequestWaitMillis\": 42}").getBytes(UTF_8);
        if (path.equals("/gzip")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (OutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(body);
            }
            body = bytes.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        // Location is sent on every reply, but only the 307 response reports it.
        exchange.getResponseHeaders().set("Location", "http://127.0.0.1/elsewhere");
        exchange.sendResponseHeaders(path.equals("/moved") ? 307 : path.equals("/missing") ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private HttpResponse upload(String path, Object body) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // apply with task 6 sends the HttpRequest and returns the resulting HttpResponse.
        return (HttpResponse) new DispatchAdapter(new HttpBackend(10000), 6).apply(new HttpRequest(url, null, body));
    }

    @Test
    public void uploadPostsGzippedJsonAndReadsTheWait() throws Exception {
        assertEquals(new HttpResponse(200, null, 42L), upload("/upload", Collections.singletonMap("events", Arrays.asList(1, "x"))));
        // The body map is sent as compact JSON.
        assertEquals("{\"events\":[1,\"x\"]}", received);
    }

    @Test
    public void sessionEventIsEncodedToBytes() throws Exception {
        // Task 0 with EventGDTLogger turns the session event into UTF-8 JSON bytes carrying
        // session_id.
        byte[] bytes = (byte[]) new DispatchAdapter(new EventGDTLogger(), 0).apply(new SessionEvent("START", "s-1"));
        assertEquals("s-1", new JSONObject(new String(bytes, UTF_8)).getString("session_id"));
    }

    @Test
    public void replyBranches() throws Exception {
        // A gzipped reply decodes to the same 42 wait; a body without nextRequestWaitMillis gives
        // 0.
        assertEquals(new HttpResponse(200, null, 42L), upload("/gzip", null));
        assertEquals(new HttpResponse(200, null, 0L), upload("/empty", null));
        // The 307 and 404 replies carry the 42 body yet report 0, so the wait is read only from
        // 200 replies; the redirect keeps the Location URL.
        assertEquals(new HttpResponse(307, new URL("http://127.0.0.1/elsewhere"), 0L), upload("/moved", null));
        assertEquals(new HttpResponse(404, null, 0L), upload("/missing", null));
    }

    @Test
    public void failuresGive500Or400() throws Exception {
        // A body holding a bare Object gives 400; with the server stopped the connection fails and
        // gives 500.
        assertEquals(new HttpResponse(400, null, 0L), upload("/upload", Collections.singletonMap("a", new Object())));
        server.stop(0);
        assertEquals(new HttpResponse(500, null, 0L), upload("/upload", null));
    }
}
