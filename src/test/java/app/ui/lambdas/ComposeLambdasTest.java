/*
 * Checks how ComposableLambdaWrapper's kinds call their content, how PlacementLambda sizes a
 * layout from offsets and constraints, when AndroidPointerIcon values are equal, and how
 * runNodeCoroutine drives a PointerNode's handler. Whatever the content receives is collected in
 * got, so each test compares the whole call sequence in one assertion.
 */
package app.ui.lambdas;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.pointer.AndroidPointerIcon;
import ui.pointer.NodeCoroutineKt;
import ui.pointer.PointerIcon;
import ui.pointer.PointerNode;

public class ComposeLambdasTest {
    /**
     * Composer passed to every invoke; tests set its locals and skipping fields to steer the
     * wrapper.
     */
    private final ComposerImpl composer = new ComposerImpl();
    private final ArrayList<Object> got = new ArrayList<>();
    /**
     * Records the flags the content receives, one entry per call.
     */
    private final Function2<Object, Object, Unit> content = (c, flags) -> {
        got.add(flags);
        return Unit.INSTANCE;
    };

    @Test
    public void kindsSetTheLowBitOnTheFlags() {
        Object value = new Object();
        // For the kinds tested with flags 4, the low bit is set before the content runs, so it
        // receives 5.
        new ComposableLambdaWrapper(null, new ContentState(content), 4, 0).invoke(composer, 0);
        Function2<Object, Object, Unit> readsLocal = (c, flags) -> {
            got.add(((ComposerImpl) c).consume("local"));
            return content.invoke(c, flags);
        };
        ProvidedValue[] values = {new ProvidedValue("local", value)};
        // Kind 2 installs the provided values before running the content, so consume("local")
        // already sees value.
        new ComposableLambdaWrapper(values, readsLocal, 4, 2).invoke(composer, 0);
        ComposableLambda lambda = (arg, c, flags) -> got.add(arg + ":" + flags);
        // Kind 3 passes its stored argument ahead of the composer, giving "arg:5".
        new ComposableLambdaWrapper(lambda, "arg", 4, 3).invoke(composer, 0);
        // Kind 4 and any kind past it run the last branch.
        new ComposableLambdaWrapper(null, content, 4, 4).invoke(composer, 0);
        new ComposableLambdaWrapper(null, content, 4, 9).invoke(composer, 0);
        assertEquals(Arrays.asList(5, value, 5, "arg:5", 5, 5), got);
    }

    @Test
    public void kindOneSkipsOrStoresTheHolderBeforeContent() {
        var state = new LazySaveableStateHolder();
        var registry = new SaveableStateRegistry() { };
        // The registry put in the composer's locals is the one the new holder takes as its parent.
        composer.locals.put(SaveableStateRegistryKt.LocalSaveableStateRegistry, registry);
        Function3<Object, Object, Object, Unit> body = (s, c, flags) -> {
            got.add(((LazySaveableStateHolder) s).wrappedHolder.value);
            got.add(flags);
            return Unit.INSTANCE;
        };
        // 0x13 keeps bits 1 to 3 as 001: (0x98 & 0x70) | 8 = 24.
        ComposableLambdaWrapper wrapper = new ComposableLambdaWrapper(state, body, 0x13, 1);
        // While the composer is skipping, calls with 2 and 6, whose low bit is clear, skip the
        // body; the call with 3 has the low bit set and runs it.
        composer.skipping = true;
        wrapper.invoke(composer, 2);
        wrapper.invoke(composer, 6);
        assertTrue(got.isEmpty());
        wrapper.invoke(composer, 3);
        // The first running call creates a SaveableStateHolderImpl, stores it in the wrapped
        // holder and links it to the registry, all before the body reads it.
        var holder = (SaveableStateHolderImpl) state.wrappedHolder.value;
        assertSame(registry, holder.parentSaveableStateRegistry);
        assertEquals(Arrays.asList(holder, 24), got);
        composer.skipping = false;
        // Once skipping is off, even flags 2 run the body, adding two more entries.
        wrapper.invoke(composer, 2);
        assertEquals(4, got.size());
    }

    @Test
    public void placementAddsOffsetsBeforeTheConstraint() {
        // Width 0 to 200, height 0 to 50.
        long constraints = (200L << 16) | (50L << 48);
        var layout = new androidx.compose.ui.layout.MeasureScope();
        // Offsets are added before clamping: 190 + 16 = 206 is cut to the maximum width 200, while
        // 30 + 8 = 38 stays under the height limit 50.
        new PlacementLambda(layout, constraints, 16, 8).invoke(190, 30, scope -> scope);
        assertEquals(200, layout.width);
        assertEquals(38, layout.height);
    }

    @Test
    public void pointerIconsEqualByType() {
        // Icons with the same type number are equal and hash alike; a different number, or another
        // PointerIcon type, is not equal.
        AndroidPointerIcon hand = new AndroidPointerIcon(1002);
        assertEquals(hand, new AndroidPointerIcon(1002));
        assertEquals(hand.hashCode(), new AndroidPointerIcon(1002).hashCode());
        assertNotEquals(hand, new AndroidPointerIcon(1000));
        assertNotEquals(hand, new PointerIcon() { });
    }

    @Test
    public void nodeCoroutineRunsTheHandlerOnTheNode() {
        PointerNode node = new PointerNode((receiver, continuation) -> {
            got.add(receiver);
            return Unit.INSTANCE;
        });
        // The handler gets the node itself as its receiver, and its Unit result comes straight
        // back from runNodeCoroutine without suspending.
        Object result = NodeCoroutineKt.runNodeCoroutine(node, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        });
        assertSame(Unit.INSTANCE, result);
        assertEquals(Arrays.asList(node), got);
    }
}
