package scheduling

import eventstore.EventStore

/** Reschedules the uploads of [store]'s pending events on [scheduler]. */
class PendingUploader(val store: EventStore, val scheduler: WorkScheduler)
