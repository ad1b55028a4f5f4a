package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A task completed once, by a result or an error. Completion wakes the threads waiting on lock
 * and runs the queued listeners, all while holding lock.
 */
public class PendingTask<T> extends Task<T> {
    public final Object lock = new Object();
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> listeners = new ArrayList<>();

    /** False when the task was already complete. */
    public boolean trySetResult(T value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            lock.notifyAll();
            flushListeners();
            return true;
        }
    }

    /** Runs the listener once the task completes, at once when it already has. */
    public void addListener(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Waits for completion; an error comes back wrapped in ExecutionException. */
    public T await() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
            if (exception != null) {
                throw new ExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Call with lock held. */
    public void flushListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
