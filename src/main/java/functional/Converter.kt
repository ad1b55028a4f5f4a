/*
 * Maps one value of any type, which may be null, to another value that may also be null.
 */
package functional

interface Converter {
    fun convert(value: Any?): Any?
}
