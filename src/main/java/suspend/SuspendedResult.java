package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The result of a call that may suspend. A value given before getResult is what getResult
 * returns; otherwise getResult gives COROUTINE_SUSPENDED and the value, when it comes, resumes
 * the continuation. A second value is refused.
 */
public class SuspendedResult {
    private static final Object UNDECIDED = new Object();
    private final Continuation continuation;
    private Object result = UNDECIDED;

    public SuspendedResult(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(Object value) {
        synchronized (this) {
            if (result == UNDECIDED) {
                result = value;
                return;
            }
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("Already resumed");
            }
            result = value;
        }
        continuation.resumeWith(value);
    }

    public synchronized Object getResult() {
        if (result == UNDECIDED) {
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return result;
    }
}
