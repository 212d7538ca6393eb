/*
 * Gives kotlinx serialization's Encoder interface a shorter name in the codec package.
 */
package codec

typealias Encoder = kotlinx.serialization.encoding.Encoder
