package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public class ContinuationHelpers {
    /** The continuation as its context's interceptor wraps it, or itself without an interceptor. */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
    }
}
