/*
 * Static helpers for gesture handling, navigation options, Compose snapshot reads and theme or
 * transition JSON, plus an instance method that waits for a shared-transition ImageView. The
 * gesture helpers compare recognizers through their pointerIds arrays, tags, states and an
 * InteractionManager's waitForRelations map. The velocity helper moves an event into raw screen
 * coordinates only while the tracker reads it. findImageView resumes a SuspendedResult at once,
 * from a posted runnable, or after the next pre-draw pass. The other instance methods do nothing
 * or return fixed values.
 */
package app.utils;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.OneShotPreDrawListener;

import checks.Checks;

import com.facebook.react.uimanager.b0_2;

import coroutines.ContinuationHelpers;

import drawables.PendingDrawable;

import gesture.GestureCoordinator;
import gesture.GestureRecognizer;
import gesture.InteractionController;

import helpers.CommonHelpers;

import holder.BoolParam;
import holder.MutableTriple;
import holder.NullColor;
import holder.ThemeColor;

import interaction.InteractionManager;

import interop.CancelHandle;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.LayoutHook;

import listeners.DeferredCallback;

import markers.Marker;

import navigation.AnimationOptions;
import navigation.NavOptions;
import navigation.SharedElementTransition;
import navigation.SharedElementTransitions;

import org.json.JSONArray;
import org.json.JSONObject;

import parsers.ParamParsers;

import runnables.DispatchRunnable;

import screens.ScreenController;

import snapshot.MutableStateSnapshot;
import snapshot.ObservingSnapshot;
import snapshot.SnapshotState;
import snapshot.StateSnapshot;

import suspend.SuspendSupport;
import suspend.SuspendedResult;

import suspension.SuspendState;

import tasks.TaskHandle;

import views.ViewFinder;

public class ViewHelpers implements TouchInterceptor, LayoutHook, TaskHandle, SuspendSupport, CancelHandle {

    public static ViewHelpers instance;
    public static final ViewHelpers INSTANCE = new ViewHelpers();
    public static final Marker MARKER = new Marker(18);
    public static final ViewHelpers SHARED = new ViewHelpers();
    public static final ViewHelpers DEFAULT = new ViewHelpers();
    public static final ViewHelpers NO_OP = new ViewHelpers();

    /**
     * Shifts the event by raw minus local position so the tracker records screen coordinates, then
     * shifts it back so the caller's event ends unchanged. Example: getX 10 and getRawX 110 give
     * dx 100.
     */
    public static final void addMovementRaw(VelocityTracker tracker, MotionEvent event) {
        float dx = event.getRawX() - event.getX();
        float dy = event.getRawY() - event.getY();
        event.offsetLocation(dx, dy);
        Checks.checkNotNull(tracker);
        tracker.addMovement(event);
        event.offsetLocation(-dx, -dy);
    }

    public static final boolean isTerminalState(int state) {
        PointF tempPoint = GestureCoordinator.tempPoint;
        return state == 3 || state == 1 || state == 5;
    }

    /**
     * Returns false unless the two differ, share a pointer slot, and neither canRunWith the other.
     * It then returns true when recognizer is not awaiting and its state is not 4, and otherwise
     * returns shouldBeCancelledBy(other).
     */
    public static final boolean canRunSimultaneously(GestureRecognizer recognizer, GestureRecognizer other) {
        PointF tempPoint = GestureCoordinator.tempPoint;
        recognizer.getClass();
        Checks.checkParameter(other, "other");
        boolean sharesPointer;
        // Slots are compared index by index up to recognizer's length, so other.pointerIds must be
        // at least as long.
        int length = recognizer.pointerIds.length;
        int index = 0;
        while (true) {
            if (index < length) {
                if (!(recognizer.pointerIds[index] == -1) && other.pointerIds[index] != -1) {
                    sharesPointer = true;
                    break;
                }
                index++;
            } else {
                sharesPointer = false;
                break;
            }
        }
        if (!sharesPointer) {
            return false;
        }
        if (recognizer == other || recognizer.canRunWith(other) || other.canRunWith(recognizer)) {
            return false;
        }
        if (recognizer == other || (!recognizer.isAwaiting && recognizer.state != 4)) {
            return true;
        }
        return recognizer.shouldBeCancelledBy(other);
    }

    /**
     * True when handler's tag appears in recognizer's waitFor list or handler.blocks(recognizer)
     * is true; a recognizer never waits for itself.
     */
    public static final boolean isWaitingFor(GestureRecognizer recognizer, GestureRecognizer handler) {
        PointF tempPoint = GestureCoordinator.tempPoint;
        int found;
        boolean waiting = true;
        if (recognizer == handler) {
            return false;
        }
        recognizer.getClass();
        Checks.checkParameter(handler, "handler");
        found = 0;
        if (handler != recognizer) {
            InteractionController controller = recognizer.interactionController;
            if (controller != null) {
                // The controller is cast to InteractionManager, so any other InteractionController
                // type throws ClassCastException.
                int[] waitFor = (int[]) ((InteractionManager) controller).waitForRelations.get(recognizer.tag);
                if (waitFor != null) {
                    int length = waitFor.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        } else if (waitFor[index] == handler.tag) {
                            found = 1;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
            }
        }
        if (!(found != 0) && !handler.blocks(recognizer)) {
            waiting = false;
        }
        return waiting;
    }

    /**
     * A ViewGroup counts only if it has a background, and any view also needs the point inside its
     * local bounds.
     */
    public static final boolean hitTest(View view, float[] point) {
        PointF tempPoint = GestureCoordinator.tempPoint;
        return (!(view instanceof ViewGroup) || view.getBackground() != null) && isPointInBounds(view, point[0], point[1]);
    }

    public static void applyTransitionDefaults(ScreenController screen) {
        MutableTriple values = screen.options.animations.values;
        // Merges a fresh NavOptions that sets waitForRender to true, but only when values.b is
        // null and waitForRender has no value yet, so an explicit setting is kept.
        if (values.b == null && !((AnimationOptions) values.a).waitForRender.getHasValue()) {
            NavOptions options = new NavOptions();
            AnimationOptions animationOptions = (AnimationOptions) options.animations.values.a;
            animationOptions.getClass();
            animationOptions.waitForRender = new BoolParam(Boolean.TRUE);
            animationOptions.waitForRenderSet = true;
            screen.mergeOptions(options);
        }
    }

    /**
     * Fitted means the view is at least as large as the drawable in both directions. A
     * PendingDrawable always counts, and an unknown intrinsic size (-1) never does. Example: a
     * 200x100 view with a 100x100 drawable gives min(2, 1) = 1, so true.
     */
    public static boolean isImageFitted(ImageView imageView) {
        float minScale;
        if (imageView.getDrawable() instanceof PendingDrawable) {
            return true;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return false;
        }
        minScale = Math.min(((float) imageView.getWidth()) / ((float) drawable.getIntrinsicWidth()), ((float) imageView.getHeight()) / ((float) drawable.getIntrinsicHeight()));
        return minScale >= 1.0f;
    }

    public static boolean isPointInBounds(View view, float x, float y) {
        boolean inside;
        // Bounds are inclusive, so x equal to the width is still inside.
        if (0.0f <= x && x <= ((float) view.getWidth()) && 0.0f <= y && y <= ((float) view.getHeight())) {
            inside = true;
        } else {
            inside = false;
        }
        if (inside) {
            return true;
        }
        return false;
    }

    public static Object withSnapshot(Function1 readObserver, Function0 block) {
        Checks.checkParameter(block, "block");
        // Without an observer the block runs directly. Otherwise a new observing snapshot is used
        // when there is no current snapshot or it is mutable, and a child of the current one is
        // used in any other case. The previous snapshot is restored before disposal, even if the
        // block throws.
        if (readObserver != null) {
            StateSnapshot current = (StateSnapshot) SnapshotState.current.get();
            StateSnapshot snapshot = (current == null || (current instanceof MutableStateSnapshot)) ? new ObservingSnapshot((MutableStateSnapshot) (current instanceof MutableStateSnapshot ? current : null), readObserver, null, true, false) : current.createChild(readObserver);
            try {
                StateSnapshot previous = snapshot.enter();
                try {
                    return block.invoke();
                } finally {
                    StateSnapshot.leave(previous);
                }
            } finally {
                snapshot.dispose();
            }
        } else {
            return block.invoke();
        }
    }

    public static SharedElementTransitions parseSharedElementTransitions(JSONObject json) {
        try {
            Checks.checkParameter(json, "json");
            SharedElementTransitions transitions = new SharedElementTransitions();
            JSONArray array = json.optJSONArray("sharedElementTransitions");
            // A missing or empty array yields an empty result; a null item still adds a default
            // transition.
            if (array != null && array.length() != 0) {
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    JSONObject item = array.getJSONObject(index);
                    SharedElementTransition transition = new SharedElementTransition();
                    if (item != null) {
                        transition.fromId = Checks.readText(item, "fromId");
                        transition.toId = Checks.readText(item, "toId");
                        transition.duration = ParamParsers.readNumber(item, "duration");
                        transition.startDelay = ParamParsers.readNumber(item, "startDelay");
                        transition.interpolation = CommonHelpers.parseInterpolation(item);
                    }
                    transitions.items.add(transition);
                }
            }
            return transitions;
        } catch (Throwable thrown) {
            // JSONException and any other throwable propagate unchanged but undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static ThemeColor parseThemeColors(Context context, JSONObject json) {
        Checks.checkParameter(context, "context");
        // A null json gives a NullColor; otherwise the light and dark keys are each passed to
        // b0_2.x.
        if (json != null) {
            return new ThemeColor(b0_2.x(context, json, "light"), b0_2.x(context, json, "dark"));
        }
        return new NullColor();
    }

    public ViewHelpers() {
    }

    public ViewHelpers(Context context) {
    }

    @Override
    public void cancel() {
    }

    public boolean shouldInterceptTouch(ViewGroup group) {
        return false;
    }

    public Object findImageView(ScreenController screen, String sharedTransitionTag, Continuation continuation) {
        SuspendedResult result = new SuspendedResult(ContinuationHelpers.intercepted(continuation));
        View view = ViewFinder.findByTag(screen.getRootView(), sharedTransitionTag);
        // No match, or a match that is not an ImageView, resumes at once with that value, null
        // included. A fitted ImageView resumes from a posted runnable if its drawable is a
        // PendingDrawable, and at once otherwise. An unfitted one waits for a pre-draw listener.
        if (view == null) {
            result.resumeWith(view);
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (isImageFitted(imageView)) {
                if (imageView.getDrawable() instanceof PendingDrawable) {
                    imageView.post(new DispatchRunnable(17, result, imageView));
                } else {
                    result.resumeWith(imageView);
                }
            } else {
                // wait until the image has been laid out before resuming
                OneShotPreDrawListener.add(imageView, new DeferredCallback(imageView, this, imageView, result, 4, 0));
            }
        } else {
            result.resumeWith(view);
        }
        Object outcome = result.getResult();
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return outcome;
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchecked; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
