/*
 * Defines a single-method callback that is handed a Result.
 */
package app.callback

interface ResultListener {
    fun onResult(result: Result)
}
