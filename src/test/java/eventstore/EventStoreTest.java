/*
 * Runs EventStore operations through DispatchAdapter, whose integer picks the task. Here 7 creates
 * the tables, 8 builds a drop report, 9 deletes old events, and 0 with a PendingUploader schedules
 * upload jobs. Each test starts from a store with a fixed clock at 100,000,000 ms and a one-day
 * retention, so cutoffs are exact.
 */
package eventstore;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.bridge.DispatchAdapter;
import clock.TimeSource;
import java.util.TreeSet;
import metrics.DropReport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.PendingUploader;
import scheduling.StoreInitializer;
import scheduling.WorkScheduler;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private EventStore store;
    private SQLiteDatabase db;

    @Before
    public void init() {
        store = new EventStore(context, new TimeSource() {
            @Override
            public long now() {
                return 100_000_000L;
            }
        }, new EventStore.Config(86_400_000L));
        new DispatchAdapter(new StoreInitializer(store), 7).execute();
        db = store.database();
    }

    private void addEvents(Object... contextsAndTimes) {
        // The statement has three rows, so callers pass exactly six values, a context then a
        // timestamp for each.
        db.execSQL("INSERT INTO events (context, timestamp) VALUES (?, ?), (?, ?), (?, ?)", contextsAndTimes);
    }

    @Test
    public void initCreatesTheTables() {
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_master WHERE name IN (?, ?)",
                new String[] {"events", "log_event_dropped"}));
    }

    @Test
    public void dropReportGroupsRowsByLogSource() {
        // Source a has two reasons and b one; the report groups them by source, with each reason
        // and its count as an entry.
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[] {"a", 1, 5, "b", 1, 7, "a", 2, 3});

        DropReport report = (DropReport) new DispatchAdapter(store, 8).execute();
        assertEquals("{a=[Entry(reason=1, count=5), Entry(reason=2, count=3)], b=[Entry(reason=1, count=7)]}",
                report.getSources().toString());
    }

    @Test
    public void cleanupDeletesEventsBeforeNowMinusRetention() {
        // The cutoff is 100,000,000 − 86,400,000 = 13,600,000: the row one millisecond before it
        // is deleted, while the row at it and the later one stay.
        addEvents("a", 13_599_999L, "a", 13_600_000L, "b", 99_000_000L);

        // execute returns the number of rows deleted.
        assertEquals(1, new DispatchAdapter(store, 9).execute());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void rescheduleQueuesEachPendingContextOnce() {
        addEvents("a", 1L, "a", 2L, "b", 3L);
        WorkScheduler scheduler = new WorkScheduler(context, new ComponentName(context, "app.Upload"));
        // Running the rescheduler twice over contexts a, a, b still leaves one pending job per
        // context, each with attempt 1.
        DispatchAdapter adapter = new DispatchAdapter(new PendingUploader(store, scheduler), 0);
        adapter.execute();
        adapter.execute();

        TreeSet<String> scheduled = new TreeSet<>();
        for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // Context name and attempt number are joined, as in a1, and sorted for a stable
            // comparison.
            scheduled.add(job.getExtras().getString("context") + job.getExtras().getInt("attempt"));
        }
        assertEquals("[a1, b1]", scheduled.toString());
    }
}
