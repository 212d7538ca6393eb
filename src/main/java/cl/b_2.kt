package cl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** A kotlinx CompositeEncoder, by the member names the compiled serializers call. */
open class b_2(val encoder: CompositeEncoder) {
    /** encodeStringElement */
    fun A(descriptor: SerialDescriptor, index: Int, value: String) = encoder.encodeStringElement(descriptor, index, value)

    /** endStructure */
    fun c(descriptor: SerialDescriptor) = encoder.endStructure(descriptor)
}
