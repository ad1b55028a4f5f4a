package queries

import android.database.Cursor
import eventstore.EventStore
import keyed.KeyedAction
import metrics.DropReport

/**
 * Reads a cursor by kind; kind 3 groups log_event_dropped rows (log_source, reason,
 * events_dropped_count) by log source into [map], through [action] for a new source, and gives
 * the DropReport.
 */
class RowReader(store: EventStore, val map: HashMap<Any?, Any?>, val action: KeyedAction, kind: Int) :
    EventStore.Function<Cursor, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(arg: Cursor): Any? {
        while (arg.moveToNext()) {
            val entries = map.computeIfAbsent(arg.getString(0), action) as MutableList<DropReport.Entry>
            entries.add(DropReport.Entry(arg.getInt(1), arg.getLong(2)))
        }
        return DropReport(map as Map<String, List<DropReport.Entry>>)
    }
}
