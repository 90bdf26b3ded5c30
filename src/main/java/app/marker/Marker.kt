/*
 * Declares a member-free interface, so implementing it adds no methods.
 */
package app.marker

interface Marker
