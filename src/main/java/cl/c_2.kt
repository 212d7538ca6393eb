package cl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/** A kotlinx Decoder, by the member names the compiled serializers call: [b] is beginStructure. */
class c_2(val decoder: Decoder) {
    fun b(descriptor: SerialDescriptor): a_2 = a_2(decoder.beginStructure(descriptor))
}
