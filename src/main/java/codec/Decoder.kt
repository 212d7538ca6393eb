/*
 * Gives kotlinx serialization's Decoder interface a shorter name in the codec package.
 */
package codec

typealias Decoder = kotlinx.serialization.encoding.Decoder
