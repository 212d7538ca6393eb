/*
 * Gives kotlinx.serialization's JsonDecoder a name in the decoding package.
 */
package decoding

typealias JsonDecoder = kotlinx.serialization.json.JsonDecoder
