package core

/** What a screen hands back to its host. */
open class Outcome(val value: Any?)
