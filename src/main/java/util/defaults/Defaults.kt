/*
 * Declares an empty singleton object that has no members.
 */
package util.defaults

object Defaults
