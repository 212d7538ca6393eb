package cl

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** A kotlinx CompositeEncoder, by the member names the compiled serializers call. */
open class b_2(val encoder: CompositeEncoder) {
    /** encodeStringElement */
    fun A(descriptor: SerialDescriptor, index: Int, value: String) = encoder.encodeStringElement(descriptor, index, value)

    /** shouldEncodeElementDefault */
    @OptIn(ExperimentalSerializationApi::class)
    fun o(descriptor: SerialDescriptor): Boolean = encoder.shouldEncodeElementDefault(descriptor, 0)

    /** encodeIntElement, with the index and value first */
    fun x(index: Int, value: Int, descriptor: SerialDescriptor) = encoder.encodeIntElement(descriptor, index, value)

    /** encodeSerializableElement */
    fun <T> z(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        encoder.encodeSerializableElement(descriptor, index, serializer, value)

    /** encodeNullableSerializableElement */
    @OptIn(ExperimentalSerializationApi::class)
    fun <T : Any> i(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value)

    /** endStructure */
    fun c(descriptor: SerialDescriptor) = encoder.endStructure(descriptor)
}
