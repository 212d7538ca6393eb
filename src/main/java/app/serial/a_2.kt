package app.serial

/**
 * Another package-local name for the same kotlinx.serialization KSerializer type.
 */
typealias a_2<T> = kotlinx.serialization.KSerializer<T>
