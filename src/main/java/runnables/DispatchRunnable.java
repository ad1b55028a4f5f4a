package runnables;

import suspend.SuspendedResult;

/** Posted to a view's queue: resumes result with value when the queue reaches it. */
public class DispatchRunnable implements Runnable {
    public final int kind;
    private final SuspendedResult result;
    private final Object value;

    public DispatchRunnable(int kind, SuspendedResult result, Object value) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.resumeWith(value);
    }
}
