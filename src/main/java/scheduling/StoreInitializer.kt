package scheduling

import eventstore.EventStore

/** Prepares [store] for use (DispatchAdapter kind 7 creates its tables). */
class StoreInitializer(val store: EventStore)
