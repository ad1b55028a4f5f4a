package listeners;

import suspend.SuspendedResult;

/**
 * Run once the view is about to be drawn, so laid out: resumes result with value. The view, owner,
 * kind and flags only name the wait; finishing it needs none of them.
 */
public class DeferredCallback implements Runnable {
    private final Object value;
    private final SuspendedResult result;

    public DeferredCallback(Object view, Object owner, Object value, SuspendedResult result, int kind, int flags) {
        this.value = value;
        this.result = result;
    }

    @Override
    public void run() {
        result.resumeWith(value);
    }
}
