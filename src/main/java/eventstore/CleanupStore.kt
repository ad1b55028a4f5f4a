package eventstore

/** The event store in its role of removing old events. */
interface CleanupStore
