/*
 * One object type that takes on many roles, picked by an int code fixed at construction, with
 * value holding that role's state. The constructors choose value from the role code, the API level
 * and any View, ClipData or controller they are given. Methods that use value cast it to the type
 * their role needs, so calling one meant for another role throws a ClassCastException. A cached
 * role-29 instance wraps the Choreographer for the UI thread. Role 16 completes a pending task,
 * and other methods turn bytes into streams, read font traits, build pooled jobs and gather
 * request managers.
 */
package app.reactnative;

import android.content.ClipData;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.g4_2;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.s1_2;

import com.facebook.react.bridge.UiThreadUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MultiRoleHolder
        implements g4_2,
        s1_2,
        f1_2,
        fontstyle.StyleReader,
        pools.ObjectFactory,
        loaders.ByteConverter,
        requestmanagers.DescendantProvider,
        transitions.ViewTransition,
        events.EventCallbacks {

    /**
     * Shared role-29 holder created lazily by getInstance; it stays null until the first call.
     */
    public static MultiRoleHolder instance;

    /**
     * The role code decides what value holds; it never changes after construction.
     */
    public final int role;
    /**
     * Untyped state for the current role; each method casts it to the type that role expects.
     */
    public Object value;

    /**
     * Roles 8, 16, 21, 22, 25 and 29 get their own value; any other code gets an ArrayVector
     * backed by a new 16-slot Item array.
     */
    public MultiRoleHolder(int i) {
        this.role = i;
        switch (i) {
            case 8:
                // API 28 (P) and later get MediaSpec(0); earlier releases get MediaSpec(1).
                this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? new media.MediaSpec(0)
                        : new media.MediaSpec(1);
                break;
            case 16:
                this.value = new tasks.PendingTask();
                break;
            case 21:
                this.value = new HashMap();
                break;
            case 22:
                // Reading the static field initializes the utility class.
                char[] chars = utils.Utils.CHAR_TABLE;
                this.value = new ArrayDeque(0);
                break;
            case 25:
                this.value = null;
                break;
            case 29:
                this.value = Choreographer.getInstance();
                break;
            default:
                this.value = new containers.ArrayVector(new items.Item[16]);
                break;
        }
    }

    /**
     * Role 11 wraps the view in a keyboard controller and role 14 keeps the view's overlay; any
     * other code stores the view itself.
     */
    public MultiRoleHolder(int i, View view) {
        this.role = i;
        switch (i) {
            case 11:
                // API 30 and later use Impl30; earlier releases use Impl20.
                this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new SoftwareKeyboardControllerCompat.Impl30(view)
                        : new SoftwareKeyboardControllerCompat.Impl20(view);
                break;
            case 14:
                this.value = view.getOverlay();
                break;
            default:
                this.value = view;
                break;
        }
    }

    /**
     * Stores the given object unchanged under the given role, with no checks.
     */
    public MultiRoleHolder(Object obj, int i) {
        this.role = i;
        this.value = obj;
    }

    /**
     * The role is always 10 here, and i goes to the content-info builder instead. API 31 (S) and
     * later use BuilderCompat31Impl, and earlier releases use BuilderCompatImpl.
     */
    public MultiRoleHolder(ClipData clipData, int i) {
        this.role = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.value = new androidx.core.view.ContentInfoCompat.BuilderCompat31Impl(clipData, i);
        } else {
            this.value = new androidx.core.view.ContentInfoCompat.BuilderCompatImpl(clipData, i);
        }
    }

    /**
     * Always uses Impl30 with no API check; WindowInsetsController exists only from API 30, so
     * this constructor is reached only there.
     */
    public MultiRoleHolder(WindowInsetsController controller) {
        this.role = 11;
        this.value = new SoftwareKeyboardControllerCompat.Impl30(controller);
    }

    /**
     * The UI-thread assertion is what keeps this lazy creation from racing, because there is no
     * lock.
     */
    public static MultiRoleHolder getInstance() {
        UiThreadUtil.assertOnUiThread();
        if (instance == null) {
            instance = new MultiRoleHolder(29);
        }
        return instance;
    }

    /**
     * Only valid for role 16. Under the task's lock it refuses a task that is already complete,
     * then marks it complete with the error. It wakes any threads waiting on the lock before
     * flushing listeners, so waiters and listeners both see the final state.
     */
    public final void setError(Exception exc) {
        tasks.PendingTask task = (tasks.PendingTask) this.value;
        synchronized (task.lock) {
            if (task.complete) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            task.complete = true;
            task.exception = exc;
            task.lock.notifyAll();
            task.flushListeners();
        }
    }

    public final void setResult(Object obj) {
        // trySetResult returns false when the task is already complete, and that case becomes an
        // exception.
        if (!((tasks.PendingTask) this.value).trySetResult(obj)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    @Override
    public final String toString() {
        switch (this.role) {
            case 23:
                // Role 23 adds the held fragment to the default text.
                return super.toString() + "{fragment=" + ((requestmanagers.ManagerFragment) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int getWeight(Object obj) {
        // Reads the weight from the argument and ignores value.
        return ((fontinfo.FontEntry) obj).weight;
    }

    @Override
    public final Object create() {
        // value must be a JobFactory; each call builds a new Job from its source and pool.
        jobs.JobFactory factory = (jobs.JobFactory) this.value;
        return new core.Job(
                (core.JobSource) factory.source,
                (pooling.ObjectPool) factory.pool
        );
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void e(int i) {
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly, so later changes to the array show
        // up in the stream.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final boolean transition(Object obj, transitions.TransitionTarget adapter) {
        // Acts only when the target holds a view, and always returns false.
        View view = ((targets.ViewTarget) adapter).view;
        if (view != null) {
            ((com.dylanvann.fastimage.f_2) (transitions.ViewAnimator) this.value).a(view);
        }
        return false;
    }

    @Override
    public final void onOpen(owners.Owner owner) {
        ((events.EventSink) this.value).getClass();
    }

    @Override
    public final void onUpdate(owners.Owner owner) {
        ((events.EventSink) this.value).getClass();
    }

    @Override
    public final void onClose(owners.Owner owner) {
        ((events.EventSink) this.value).getClass();
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((fontinfo.FontEntry) obj).italic;
    }

    @Override
    public final Set getDescendants() {
        // value must be a ManagerFragment.
        Set<requestmanagers.ManagerFragment> descendants =
                ((requestmanagers.ManagerFragment) this.value).getDescendantFragments();
        // Sized to the number of descendants; fragments with no request manager are skipped, and
        // repeated managers collapse into one entry.
        HashSet hashSet = new HashSet(descendants.size());
        for (requestmanagers.ManagerFragment fragment : descendants) {
            com.bumptech.glide.RequestManager manager = fragment.requestManager;
            if (manager != null) {
                hashSet.add(manager);
            }
        }
        return hashSet;
    }
}
