package model

import holder.ValueHolder

/** A ValueHolder that callers fill and may later invalidate. */
class MutableValueHolder(value: Any?) : ValueHolder(value)
