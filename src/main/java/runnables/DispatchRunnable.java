package runnables;

import suspend.SuspendedResult;

/** Posted to a view's queue: resumes result with value when the queue reaches it; kind only names the wait. */
public class DispatchRunnable implements Runnable {
    private final SuspendedResult result;
    private final Object value;

    public DispatchRunnable(int kind, SuspendedResult result, Object value) {
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.resumeWith(value);
    }
}
