/*
 * Gives kotlinx.serialization's KSerializer interface a name within this package.
 */
package app.serial

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
