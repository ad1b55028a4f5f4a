// Stand-in for OkHttp internals: the factory body that shares one listener.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public class Util {
    /** The same listener serves every call. */
    public static EventListener b(EventListener listener, Call call) {
        return listener;
    }
}
