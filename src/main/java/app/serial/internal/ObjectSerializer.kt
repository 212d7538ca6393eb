/*
 * Serializes a singleton as a structure with no elements, so no state travels and reading always
 * returns the instance passed in.
 */
package app.serial.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a singleton [objectInstance]: writes an empty structure named after the object's
 * class and reads back the same instance.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ObjectSerializer<T : Any>(val objectInstance: T, classAnnotations: Array<Annotation>) : KSerializer<T> {

    /**
     * The descriptor is named after the instance's JVM class name and carries the given
     * annotations.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(objectInstance.javaClass.name, StructureKind.OBJECT) {
            annotations = classAnnotations.asList()
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        // Opens and closes the structure at once, so the output holds no elements.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        // The structure must be empty. Any element index other than DECODE_DONE raises a
        // SerializationException that names the index.
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
        composite.endStructure(descriptor)
        return objectInstance
    }
}
