package cl

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** A kotlinx CompositeDecoder, by the member names the compiled serializers call. */
class a_2(val decoder: CompositeDecoder) {
    /** decodeElementIndex */
    fun p(descriptor: SerialDescriptor): Int = decoder.decodeElementIndex(descriptor)

    /** decodeStringElement */
    fun r(descriptor: SerialDescriptor, index: Int): String = decoder.decodeStringElement(descriptor, index)

    /** decodeIntElement */
    fun l(descriptor: SerialDescriptor, index: Int): Int = decoder.decodeIntElement(descriptor, index)

    /** decodeSerializableElement */
    fun <T> g(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previous: T?): T =
        decoder.decodeSerializableElement(descriptor, index, deserializer, previous)

    /** decodeNullableSerializableElement */
    @OptIn(ExperimentalSerializationApi::class)
    fun <T : Any> d(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previous: T?): T? =
        decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous)

    /** endStructure */
    fun c(descriptor: SerialDescriptor) = decoder.endStructure(descriptor)
}
