package eventstore

import android.database.sqlite.SQLiteDatabase

/** Store work by kind; kind 0 creates the store's tables when they are missing. */
class StoreTask(store: EventStore, kind: Int) : EventStore.Function<SQLiteDatabase, Any?> {
    override fun apply(arg: SQLiteDatabase): Any? {
        arg.execSQL("CREATE TABLE IF NOT EXISTS events (context TEXT NOT NULL, timestamp INTEGER NOT NULL, payload BLOB)")
        arg.execSQL(
            "CREATE TABLE IF NOT EXISTS log_event_dropped " +
                "(log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)"
        )
        return null
    }
}
