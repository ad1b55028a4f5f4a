package contexts

/** A destination that events are stored and uploaded for, by name (the events table's context). */
data class EventContext(val name: String)
