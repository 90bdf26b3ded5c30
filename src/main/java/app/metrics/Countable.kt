/*
 * Lets a type report a count as an Int.
 */
package app.metrics

interface Countable {
    fun getCount(): Int
}
