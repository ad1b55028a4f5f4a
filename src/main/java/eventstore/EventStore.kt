package eventstore

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import clock.TimeSource

/**
 * The event store over one SQLite database: the events table and log_event_dropped, which
 * StoreTask kind 0 creates.
 */
class EventStore(context: Context, val clock: TimeSource, val config: Config) : MetricsStore, CleanupStore {
    private val db by lazy { context.openOrCreateDatabase("events.db", Context.MODE_PRIVATE, null) }

    fun database(): SQLiteDatabase = db

    /** Runs [function] on the database in one transaction, committed only when it returns. */
    fun inTransaction(function: Function<SQLiteDatabase, Any?>): Any? {
        val database = database()
        database.beginTransaction()
        try {
            val result = function.apply(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    class Config(val retentionMillis: Long)

    /** Work on the database or on a cursor. */
    fun interface Function<T, R> {
        fun apply(arg: T): R
    }

    companion object {
        /** Gives [function]'s result over [cursor], then closes the cursor. */
        @JvmStatic
        fun readCursor(cursor: Cursor, function: Function<Cursor, Any?>): Any? = cursor.use { function.apply(it) }
    }
}
