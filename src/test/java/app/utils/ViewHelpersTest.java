/*
 * Tests ViewHelpers over views, gesture recognizers, screen options, navigation JSON and state
 * snapshots. The gesture relation checks read one shared InteractionManager, whose relation maps
 * the test edits step by step to flip each outcome. The view tests lay views out with sized, so
 * bounds are known before the hit and bounds checks.
 */
package app.utils;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import gesture.GestureRecognizer;
import holder.BoolParam;
import interaction.InteractionManager;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import navigation.AnimationOptions;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import screens.ScreenController;
import snapshot.SnapshotState;
import snapshot.StateSnapshot;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InteractionManager manager = new InteractionManager();

    /**
     * Lays the view out at the origin, width wide and 100 tall, so bounds checks have fixed edges.
     */
    private static <T extends View> T sized(T view, int width) {
        view.layout(0, 0, width, 100);
        return view;
    }

    /**
     * Every recognizer reports to the one shared manager, so relations put into it apply to all of
     * them.
     */
    private GestureRecognizer recognizer(int tag, int... pointers) {
        GestureRecognizer recognizer = new GestureRecognizer(tag, pointers);
        recognizer.interactionController = manager;
        return recognizer;
    }

    @Test
    public void gestures() {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 40, 0);
        // Adding the movement leaves the event's own x at 20.
        ViewHelpers.addMovementRaw(android.view.VelocityTracker.obtain(), event);
        assertEquals(20f, event.getX(), 0f);
        assertTrue(ViewHelpers.isTerminalState(5));
        assertFalse(ViewHelpers.isTerminalState(4));
        // first [0, -1] with a recognizer holding [-1, 1] gives false, while first with second [3,
        // -1] gives true.
        GestureRecognizer first = recognizer(1, 0, -1);
        GestureRecognizer second = recognizer(2, 3, -1);
        assertFalse(ViewHelpers.canRunSimultaneously(first, recognizer(3, -1, 1)));
        assertTrue(ViewHelpers.canRunSimultaneously(first, second));
        // Once first is awaiting, the pair gives false and first does not wait for second.
        first.isAwaiting = true;
        assertFalse(ViewHelpers.canRunSimultaneously(first, second));
        assertFalse(ViewHelpers.isWaitingFor(first, second));
        // Listing tag 1 under tag 2 in blockingRelations makes the pair true again and has first
        // wait for second.
        manager.blockingRelations.put(2, new int[] {1});
        assertTrue(ViewHelpers.canRunSimultaneously(first, second));
        assertTrue(ViewHelpers.isWaitingFor(first, second));
        // A recognizer never waits for itself.
        assertFalse(ViewHelpers.isWaitingFor(first, first));
        // Listing 1 under 2 in simultaneousRelations turns the pair false again.
        manager.simultaneousRelations.put(2, new int[] {1});
        assertFalse(ViewHelpers.canRunSimultaneously(first, second));
        // isWaitingFor(second, first) finds tag 1 anywhere in the list under tag 2, here after 5.
        manager.waitForRelations.put(2, new int[] {5, 1});
        assertTrue(ViewHelpers.isWaitingFor(second, first));

        FrameLayout group = sized(new FrameLayout(context), 100);
        // A plain view is hit at its corner; an empty layout without a background is not hit, but
        // with one the right edge x = 100 still counts and 100.5 does not.
        assertTrue(ViewHelpers.hitTest(sized(new View(context), 100), new float[] {0, 0}));
        assertFalse(ViewHelpers.hitTest(group, new float[] {50, 50}));
        group.setBackground(new android.graphics.drawable.ColorDrawable());
        assertTrue(ViewHelpers.hitTest(group, new float[] {100, 0}));
        assertFalse(ViewHelpers.hitTest(group, new float[] {100.5f, 0}));
    }

    @Test
    public void imagesAndBounds() {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(100);
        drawable.setIntrinsicHeight(100);
        // A 100 by 100 drawable fits inside the 200-wide view.
        ImageView image = sized(new ImageView(context), 200);
        image.setTag("hero");
        image.setImageDrawable(drawable);
        FrameLayout root = new FrameLayout(context);
        root.addView(image);
        ScreenController screen = new ScreenController(root);
        Object[] resumed = new Object[1];
        Continuation<Object> later = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        ViewHelpers helpers = new ViewHelpers();
        // While the drawable fits, the view is returned at once.
        assertSame(image, helpers.findImageView(screen, "hero", later));
        // At 201 the drawable is wider than the 200-wide view, so the lookup suspends and later
        // resumes with the view on the next pre-draw pass.
        drawable.setIntrinsicWidth(201);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), helpers.findImageView(screen, "hero", later));
        image.getViewTreeObserver().dispatchOnPreDraw();
        assertSame(image, resumed[0]);
        // Bounds include the bottom edge at 100 but not x = -0.5.
        assertTrue(ViewHelpers.isPointInBounds(image, 0, 100));
        assertFalse(ViewHelpers.isPointInBounds(image, -0.5f, 50));
    }

    @Test
    public void navigation() throws Exception {
        ScreenController screen = new ScreenController(null);
        // A fresh screen gets waitForRender set to true; a value already set to false is kept on a
        // second call.
        ViewHelpers.applyTransitionDefaults(screen);
        AnimationOptions animations = (AnimationOptions) screen.options.animations.values.a;
        assertEquals(true, animations.waitForRender.value);
        animations.waitForRender = new BoolParam(false);
        ViewHelpers.applyTransitionDefaults(screen);
        assertEquals(false, animations.waitForRender.value);
        screen = new ScreenController(null);
        // When values.b holds a list, the default is not applied and waitForRenderSet stays false.
        screen.options.animations.values.b = new ArrayList<>();
        ViewHelpers.applyTransitionDefaults(screen);
        assertFalse(((AnimationOptions) screen.options.animations.values.a).waitForRenderSet);

        // The JSON parser accepts unquoted names and values; a missing toId is tolerated, and a
        // missing array gives an empty list.
        navigation.SharedElementTransitions transitions = ViewHelpers.parseSharedElementTransitions(new JSONObject(
                "{sharedElementTransitions: [{fromId: a, toId: b}, {fromId: c}]}"));
        assertEquals("b", transitions.items.get(0).toId);
        assertEquals("c", transitions.items.get(1).fromId);
        assertTrue(ViewHelpers.parseSharedElementTransitions(new JSONObject()).items.isEmpty());
        // '#ff0000' reads as opaque red, 0xffff0000; a null object gives NullColor.
        assertEquals(Integer.valueOf(0xffff0000), ViewHelpers.parseThemeColors(context, new JSONObject("{light: '#ff0000'}")).light);
        assertTrue(ViewHelpers.parseThemeColors(context, null) instanceof holder.NullColor);
    }

    @Test
    public void withSnapshot() {
        ArrayList<Object> outer = new ArrayList<>();
        ArrayList<Object> inner = new ArrayList<>();
        // Without an observer the block just runs.
        assertEquals("plain", ViewHelpers.withSnapshot(null, () -> "plain"));
        // Reads reach every observer in scope: the outer one sees a and b, the inner one only b.
        assertEquals("done", ViewHelpers.withSnapshot(outer::add, () -> {
            StateSnapshot.recordRead("a");
            return ViewHelpers.withSnapshot(inner::add, () -> {
                StateSnapshot.recordRead("b");
                return "done";
            });
        }));
        assertEquals(Arrays.asList("a", "b"), outer);
        assertEquals(Arrays.asList("b"), inner);
        // No snapshot stays current after the calls return.
        assertNull(SnapshotState.current.get());
        StateSnapshot mutable = new snapshot.MutableStateSnapshot(null);
        // With a mutable snapshot entered, an exception from the block still propagates, and the
        // entered snapshot is current again afterwards.
        mutable.enter();
        assertThrows(IllegalStateException.class, () -> ViewHelpers.withSnapshot(inner::add, () -> {
            throw new IllegalStateException();
        }));
        assertSame(mutable, SnapshotState.current.get());
        // Ends the snapshot entered above.
        StateSnapshot.leave(null);
    }
}
