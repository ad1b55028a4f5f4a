/*
 * Exercises MultiRoleHolder, whose integer constructor argument picks the role an instance plays.
 * The roles checked are a completable pending task (16), a font entry reader and byte-to-stream
 * converter (0), a pool factory (3) and a view fade transition (5). Roles 23 and 24 walk a
 * request-manager fragment tree, and a lazily created shared holder wraps the Choreographer. Each
 * test builds holders with a chosen number and checks that role's results through the same class.
 */
package app.reactnative;

import static org.junit.Assert.*;

import android.view.Choreographer;
import android.view.View;
import com.bumptech.glide.RequestManager;
import core.Job;
import fontinfo.FontEntry;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import jobs.JobFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pooling.ObjectPool;
import requestmanagers.ManagerFragment;
import targets.ViewTarget;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class ReactRolesTest {
    /**
     * Shared by the fade check, which reads this view's alpha after the transition.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void taskCompletesOnceWakingWaitersAndListeners() throws Exception {
        MultiRoleHolder holder = new MultiRoleHolder(16);
        PendingTask task = (PendingTask) holder.value;
        int[] runs = {0};
        // The int array lets the lambda count calls; the count must end at one even though the
        // task is completed once and then refused twice.
        task.addListener(() -> runs[0]++);
        // await runs on another thread so it can block until setResult wakes it; the FutureTask
        // hands its return value or exception back to the test thread.
        FutureTask<Object> waiter = new FutureTask<>(task::await);
        new Thread(waiter).start();
        holder.setResult("done");
        assertEquals("done", waiter.get());
        assertEquals(1, runs[0]);
        // A completed task refuses any second completion, by result or by error.
        assertThrows(IllegalStateException.class, () -> holder.setResult("again"));
        assertThrows(IllegalStateException.class, () -> holder.setError(new Exception()));

        MultiRoleHolder failing = new MultiRoleHolder(16);
        Exception error = new Exception("boom");
        failing.setError(error);
        // await wraps the stored error in an ExecutionException, keeping the same instance as the
        // cause.
        assertSame(error, assertThrows(ExecutionException.class, ((PendingTask) failing.value)::await).getCause());
    }

    @Test
    public void rolesReadFontsPoolJobsBytesAndViews() throws Exception {
        MultiRoleHolder fonts = new MultiRoleHolder(0);
        assertEquals(700, fonts.getWeight(new FontEntry(700, true)));
        assertTrue(fonts.isItalic(new FontEntry(400, true)));

        core.JobSource source = new core.JobSource() {};
        // The factory and the pool each need the other, so the pool field is filled after both
        // exist and before the first acquire.
        JobFactory factory = new JobFactory(source, null);
        ObjectPool pool = new ObjectPool(new MultiRoleHolder(factory, 3));
        factory.pool = pool;
        Job job = (Job) pool.acquire();
        assertSame(source, job.source);
        assertSame(pool, job.pool);

        // The stream starts at the first byte of the array, 7.
        InputStream in = (InputStream) fonts.convert(new byte[] {7, 9});
        assertEquals(7, in.read());

        MultiRoleHolder fade = new MultiRoleHolder(new com.dylanvann.fastimage.f_2(300), 5);
        assertFalse(fade.transition(null, new ViewTarget(null)));
        // The transition reports false both without a view and with one, and with a view it leaves
        // the alpha at 0.
        assertFalse(fade.transition(null, new ViewTarget(view)));
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void descendantsAndSharedChoreographerHolder() throws Exception {
        ManagerFragment root = new ManagerFragment();
        ManagerFragment child = new ManagerFragment();
        ManagerFragment grandchild = new ManagerFragment();
        child.requestManager = new RequestManager();
        grandchild.requestManager = new RequestManager();
        // Only child and grandchild have a request manager; the plain second child has none, so
        // the walk below root finds 2 descendants.
        root.children.add(child);
        root.children.add(new ManagerFragment());
        child.children.add(grandchild);
        MultiRoleHolder holder = new MultiRoleHolder(root, 23);
        assertEquals(2, holder.getDescendants().size());
        // Role 23 appends the fragment to toString; role 24 does not.
        assertTrue(holder.toString().endsWith("{fragment=" + root + "}"));
        assertFalse(new MultiRoleHolder(root, 24).toString().contains("fragment"));

        // Clearing the static instance makes getInstance create a fresh holder on this thread.
        MultiRoleHolder.instance = null;
        MultiRoleHolder shared = MultiRoleHolder.getInstance();
        assertSame(shared, MultiRoleHolder.getInstance());
        assertSame(Choreographer.getInstance(), shared.value);
        // Called from a thread other than the test's, getInstance throws an AssertionError, which
        // FutureTask.get wraps in an ExecutionException.
        FutureTask<Object> offThread = new FutureTask<>(MultiRoleHolder::getInstance);
        new Thread(offThread).start();
        assertTrue(assertThrows(ExecutionException.class, offThread::get).getCause() instanceof AssertionError);
    }
}
