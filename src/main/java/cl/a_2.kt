package cl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** A kotlinx CompositeDecoder, by the member names the compiled serializers call. */
class a_2(val decoder: CompositeDecoder) {
    /** decodeElementIndex */
    fun p(descriptor: SerialDescriptor): Int = decoder.decodeElementIndex(descriptor)

    /** decodeStringElement */
    fun r(descriptor: SerialDescriptor, index: Int): String = decoder.decodeStringElement(descriptor, index)

    /** endStructure */
    fun c(descriptor: SerialDescriptor) = decoder.endStructure(descriptor)
}
