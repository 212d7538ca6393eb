/*
 * Describes a serializable class to kotlinx.serialization as a structure of named elements. The
 * element names and optional flags are filled in by k, in index order, before the descriptor is
 * used. Lookups by index read those lists, and lookups by name scan them. Element descriptors come
 * lazily from the generated serializer's child serializers, so the order of the children must
 * match the order of the k calls.
 */
@file:OptIn(InternalSerializationApi::class, SealedSerializationApi::class)

package dl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The descriptor of a class serializer (kotlinx's PluginGeneratedSerialDescriptor): elements are
 * added in order with [k] (name, optional); each element's descriptor comes from the
 * [generatedSerializer]'s child serializers.
 */
class d1(
    override val serialName: String,
    private val generatedSerializer: Any?,
    override val elementsCount: Int,
) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    /**
     * In publication mode, concurrent first reads may each compute the list, but only one result
     * is kept; a null serializer gives an empty list.
     */
    private val childDescriptors: List<SerialDescriptor> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        (generatedSerializer as GeneratedSerializer<*>?)?.childSerializers()?.map { it.descriptor } ?: emptyList()
    }

    override val kind: SerialKind get() = StructureKind.CLASS

    /** addElement */
    fun k(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * An unknown name returns UNKNOWN_NAME instead of -1.
     */
    override fun getElementIndex(name: String): Int =
        names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = childDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * Equality compares only the serial name and the element names, not the optional flags or the
     * children.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is d1 && serialName == other.serialName && names == other.names

    override fun hashCode(): Int = serialName.hashCode() * 31 + names.hashCode()

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
