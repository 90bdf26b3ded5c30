/*
 * Abstracts reading the current time as a millisecond Long.
 */
package app.callback

interface TimeSource {
    fun getTimeMillis(): Long
}
