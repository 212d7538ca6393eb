package cl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/** A kotlinx Encoder, by the member names the compiled serializers call: [b] is beginStructure. */
class d_2(val encoder: Encoder) {
    fun b(descriptor: SerialDescriptor): b_2 = b_2(encoder.beginStructure(descriptor))
}
