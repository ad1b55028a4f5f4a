// Stand-in for OkHttp: listener of a call's events, made per call by its Factory.
package okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
