/*
 * Writes and reads values of a sealed hierarchy as a two-element structure. When writing, it picks
 * the subclass serializer by the value's runtime class; when reading, it picks it by the stored
 * type name. Two maps built from the constructor arrays serve these two directions, and the
 * descriptor is built on first use.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.serial

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a sealed [baseClass] whose [subclasses] are written with the matching
 * [subclassSerializers] (same order): a "type" element with the subclass's serial name, then a
 * "value" element with the subclass's own form.
 */
class SealedClassSerializer<T : Any>(
    val baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<out T>>,
    classAnnotations: Array<Annotation>,
) : KSerializer<T> {

    val annotations: List<Annotation> = classAnnotations.asList()

    /**
     * zip pairs classes and serializers by position and stops at the shorter array. A class listed
     * twice keeps its last serializer.
     */
    private val class2Serializer: Map<KClass<out T>, KSerializer<out T>> = subclasses.zip(subclassSerializers).toMap()

    /** Serial name of each subclass to its serializer, in the given order. */
    val subclasses: Map<String, KSerializer<out T>> = subclassSerializers.associateBy { it.descriptor.serialName }

    /**
     * PUBLICATION mode lets concurrent first readers each run the builder, but all of them then
     * see the single stored descriptor.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            baseClass.qualifiedName ?: baseClass.java.name,
            PolymorphicKind.SEALED,
            builder = SealedClassDescriptorBuilder(this, 0),
        )
    }

    override fun serialize(encoder: Encoder, value: T) {
        // The lookup uses the exact runtime class, so a subclass of a registered subclass is not
        // found and throws.
        val actual = class2Serializer[value::class] as KSerializer<T>?
            ?: throw SerializationException("Class '${value::class.simpleName}' is not registered for polymorphic serialization in the scope of '${baseClass.simpleName}'")
        encoder.encodeStructure(descriptor) {
            // The type name is element 0 and is written before the value, which is element 1.
            encodeStringElement(descriptor, 0, actual.descriptor.serialName)
            encodeSerializableElement(descriptor, 1, actual, value)
        }
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var klassName: String? = null
        var value: Any? = null
        while (true) {
            // Formats may hand back elements in any order, so the name is kept between iterations.
            // A value that arrives before its type is rejected.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> klassName = decodeStringElement(descriptor, 0)
                1 -> {
                    val name = klassName ?: throw SerializationException("Cannot read polymorphic value before its type")
                    val serializer = subclasses[name]
                        ?: throw SerializationException("Serializer for subclass '$name' is not found in the scope of '${baseClass.simpleName}'")
                    value = decodeSerializableElement(descriptor, 1, serializer)
                }
                else -> throw SerializationException("Invalid index in polymorphic deserialization of '${klassName ?: "unknown class"}': $index")
            }
        }
        value as T
    }
}
