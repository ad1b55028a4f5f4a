/*
 * Calls the static helpers of CoroutineSupport directly from Java. Suspend blocks are passed as
 * two-argument lambdas, and the do-nothing continuation IGNORED is passed wherever a continuation
 * is needed. The tests cover cancellation causes, an image-fit check, a thread-local context
 * element, timeout scoping, bounded system-property reads, duration encodings and a lazily made
 * view model. The property test sets and clears process-wide system properties, so its keys must
 * not be shared with other tests.
 */
package interop;

import static kotlin.time.DurationUnit.*;
import static org.junit.Assert.*;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.internal.ThreadContextKt;
import org.junit.Test;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.*;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

public class CoroutineSupportTest {
    /**
     * resumeWith drops every result, so only blocks that return at once or throw give the tests
     * anything to check.
     */
    private static final Continuation<Object> IGNORED = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void helpers() {
        Throwable cause = new IllegalStateException();
        assertSame(cause, CoroutineSupport.createCancellation("stop", cause).getCause());
        // With no resize options, the 1536 by 1536 image is expected to fit.
        assertTrue(CoroutineSupport.canFitInDimensions(new EncodedImage(1536, 1536, 0), null));
        assertFalse(CoroutineSupport.canFitInDimensions(new EncodedImage(1536, 1000, 0), new ResizeOptions(1300, 2000)));
        // Only the rotation differs from the line above, and the expected result flips: read
        // swapped, 1000 by 1536 lies within 1300 by 2000, while 1536 wide does not.
        assertTrue(CoroutineSupport.canFitInDimensions(new EncodedImage(1536, 1000, 90), new ResizeOptions(1300, 2000)));
        // An outer value is set first, so the test can show that inner is seen only inside the
        // block and that outer is back after the block throws.
        ThreadContextKt.current.set("outer");
        Object[] seen = new Object[1];
        assertThrows(IllegalStateException.class, () -> CoroutineSupport.withContextElement(EmptyCoroutineContext.INSTANCE, null, "inner",
                (receiver, continuation) -> {
                    seen[0] = ThreadContextKt.current.get();
                    throw new IllegalStateException();
                }, IGNORED));
        assertEquals("inner", seen[0]);
        assertEquals("outer", ThreadContextKt.current.get());
    }

    @Test
    public void ownTimeoutDroppedOnlyWhenBlockReturned() {
        assertEquals("done", CoroutineSupport.executeInScope(new TimeoutCoroutine(60_000, IGNORED), (receiver, continuation) -> "done"));
        TimeoutCoroutine timedOut = new TimeoutCoroutine(60_000, IGNORED);
        // run is called before the block starts, yet the block's returned value is still expected
        // to come back.
        timedOut.run();
        assertEquals("late", CoroutineSupport.executeInScope(timedOut, (receiver, continuation) -> "late"));
        TimeoutCoroutine failing = new TimeoutCoroutine(60_000, IGNORED);
        // A timeout exception naming the scope's own coroutine still propagates when the block
        // throws it.
        assertThrows(TimeoutCancellationException.class, () -> CoroutineSupport.executeInScope(failing, (receiver, continuation) -> {
            throw new TimeoutCancellationException("own", failing);
        }));
        // An exception naming a different coroutine also propagates.
        assertThrows(TimeoutCancellationException.class, () -> CoroutineSupport.executeInScope(new TimeoutCoroutine(60_000, IGNORED), (receiver, continuation) -> {
            throw new TimeoutCancellationException("other", timedOut);
        }));
    }

    @Test
    public void systemProperties() {
        assertEquals(5, CoroutineSupport.readIntProperty("helpers.test.missing", 5, 1, 10));
        System.setProperty("helpers.test.value", "10");
        // readLongProperty takes its arguments in another order: default, min, max, then the key.
        // 10 equals the upper bound and is accepted.
        assertEquals(10L, CoroutineSupport.readLongProperty(3, 1, 10, "helpers.test.value"));
        // Lowering the max to 9 turns the same 10 into an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> CoroutineSupport.readLongProperty(3, 1, 9, "helpers.test.value"));
        System.setProperty("helpers.test.value", "ten");
        // A non-numeric value throws rather than falling back to the default of 3.
        assertThrows(IllegalStateException.class, () -> CoroutineSupport.readIntProperty("helpers.test.value", 3, 1, 10));
        System.clearProperty("helpers.test.value");
    }

    @Test
    public void durationEncodings() {
        // The expected raw values are nanoseconds shifted left by one: 3 s is 3,000,000,000 ns,
        // stored as 6,000,000,000.
        assertEquals(6_000_000_000L, CoroutineSupport.durationOf(3, SECONDS));
        assertEquals(86_400_000_000_000L * 2, CoroutineSupport.durationOf(1, DAYS));
        // 5,000,000,000,000 ms would be 5e18 ns, too large for the nanosecond form. It is kept as
        // milliseconds, doubled, with the low bit set to mark the unit.
        assertEquals(10_000_000_000_001L, CoroutineSupport.durationOfUnit(5_000_000_000_000L, MILLISECONDS));
        // This many days saturates to Long.MAX_VALUE, Kotlin's infinite duration.
        assertEquals(Long.MAX_VALUE, CoroutineSupport.durationOfUnit(Long.MAX_VALUE, DAYS));
    }
    public static class Model extends ViewModel {
    }

    @Test
    public void viewModelLazyHandsOnStoreAndFactory() {
        Model made = new Model();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory returns one prebuilt instance, so assertSame can show that the lazy
                // value came from this factory.
                return modelClass.cast(made);
            }
        };
        // The store, extras and factory are each given as suppliers; the extras supplier yields a
        // plain string.
        Lazy<ViewModel> lazy = CoroutineSupport.viewModelLazy(new Fragment(), new ClassReference(Model.class), ViewModelStore::new, () -> "extras", () -> factory);
        assertSame(made, CoroutineSupport.lazyValue(lazy));
    }
}
