/*
 * Takes one value of any type, which may be null, and returns nothing.
 */
package functional

interface Consumer {
    fun consume(t: Any?)
}
