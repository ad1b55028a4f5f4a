// Stand-in for Firebase Sessions' event logger: encodes a session event to JSON bytes for transport.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class EventGDTLogger {
    public byte[] encode(SessionEvent event) {
        try {
            JSONObject json = new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
