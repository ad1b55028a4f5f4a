package events

/** Something that happened, handed to a component's onEvent. */
open class Event
