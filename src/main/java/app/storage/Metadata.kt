/*
 * Immutable value that pairs a display name with a size held as a Long.
 */
package app.storage

data class Metadata(val displayName: String, val size: Long)
