/*
 * Holds a single nullable value that counts as present only while it is non-null and not
 * invalidated, with accessors that throw or fall back when it is absent.
 */
package holder

public abstract class ValueHolder(@JvmField public val value: kotlin.Any?) {
    @JvmField
    public var invalidated: Boolean = false

    public open val isValid: kotlin.Boolean
        get() = true

    public open val hasValue: kotlin.Boolean
        get() = (this.value != null) && !this.invalidated

    public open val requireValue: kotlin.Any?
        get() = if (this.hasValue) this.value else throw RuntimeException("Tried to get null value!")

    public open fun valueOrDefault(default: kotlin.Any?): kotlin.Any? = if (this.hasValue) this.value else default
    public fun equalsValue(other: ValueHolder): kotlin.Boolean = value == other.value
}
