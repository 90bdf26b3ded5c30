/*
 * Defines an IOException subtype that carries no message or cause.
 */
package net.io

import java.io.IOException

class StreamIoException: IOException()
