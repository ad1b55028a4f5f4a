/*
 * A single-method function from one nullable value to another.
 */
package payload

interface EventTransformer {
    fun apply(arg: Any?): Any?
}
