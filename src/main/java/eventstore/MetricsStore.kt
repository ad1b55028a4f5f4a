package eventstore

/** The event store in its role of reading drop metrics. */
interface MetricsStore
