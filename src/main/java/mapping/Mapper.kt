/*
 * A single method that takes a possibly null value and returns another.
 */
package mapping

interface Mapper {
    fun accept(t: Any?): Any?
}
