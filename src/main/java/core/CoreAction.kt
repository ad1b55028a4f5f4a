package core

import android.database.sqlite.SQLiteDatabase
import component.Component
import contexts.EventContext
import eventstore.EventStore

/** One action class with several kinds; [kind] selects what it does. */
class CoreAction(val kind: Int) : EventStore.Function<SQLiteDatabase, Any?>, (Component) -> Unit {
    /** Kinds 11 save state, 12 apply the resolved options, 13 destroy, other detach. */
    override fun invoke(component: Component) {
        when (kind) {
            11 -> component.onSaveState()
            12 -> component.applyOptions(component.resolvedOptions)
            13 -> component.destroy()
            else -> component.onDetach()
        }
    }

    /** Kind 10: the contexts that have pending events, each once. */
    override fun apply(arg: SQLiteDatabase): Any? {
        val contexts = ArrayList<EventContext>()
        arg.rawQuery("SELECT DISTINCT context FROM events", null).use {
            while (it.moveToNext()) {
                contexts.add(EventContext(it.getString(0)))
            }
        }
        return contexts
    }
}
