package eventstore

import android.database.sqlite.SQLiteDatabase

/** Deletes the events whose timestamp is before [cutoff] and gives how many went. */
class CleanupTask(store: EventStore, val cutoff: Long) : EventStore.Function<SQLiteDatabase, Any?> {
    override fun apply(arg: SQLiteDatabase): Any? = arg.delete("events", "timestamp < ?", arrayOf(cutoff.toString()))
}
