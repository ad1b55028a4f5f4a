package core

import android.util.Property

/** Names a property; equal to the Property of that name. */
class PropertyKey(val name: String) {
    override fun equals(other: Any?): Boolean = when (other) {
        is Property<*, *> -> other.name == name
        else -> false
    }

    override fun hashCode(): Int = name.hashCode()
}
