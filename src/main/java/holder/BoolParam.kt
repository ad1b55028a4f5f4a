package holder

/** A ValueHolder for a Boolean; null means not set. */
class BoolParam(value: Boolean?) : ValueHolder(value)
