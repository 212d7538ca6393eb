/*
 * Fills in the serial descriptor of a SealedClassSerializer on two levels. The outer builder, with
 * index 0, adds a "type" string element and a contextual "value" element. The nested builder it
 * creates with index 1 then lists each subclass as an element of that value descriptor.
 */
package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builder actions for the descriptor of a [SealedClassSerializer]: with [index] 0 it adds the
 * "type" and "value" elements, with any other index one element per registered subclass.
 */
@OptIn(InternalSerializationApi::class)
public class SealedClassDescriptorBuilder(
    val serializer: SealedClassSerializer<*>,
    val index: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (index) {
            0 -> {
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                        builder = SealedClassDescriptorBuilder(serializer, 1)
                    )
                )
                // Annotations go only on the outer descriptor, and the nested value descriptor
                // gets none.
                builder.annotations = serializer.annotations
            }
            else -> {
                // Each element is named by its key in the subclasses map and carries that entry's
                // descriptor.
                for (entry in serializer.subclasses.entries) {
                    builder.element(entry.key, entry.value.descriptor)
                }
            }
        }
    }
}
