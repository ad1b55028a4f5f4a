// Stand-in for Firebase Sessions: a session lifecycle event (its type and session id).
package com.google.firebase.sessions;

public class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
