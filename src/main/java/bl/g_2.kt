/*
 * Short-named accessors for a kotlinx SerialDescriptor's element count, element annotations, kind
 * and element names. Each one forwards unchanged.
 */
package bl

/**
 * An alias only: the type is the kotlinx SerialDescriptor itself.
 */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** elementsCount */
fun kotlinx.serialization.descriptors.SerialDescriptor.f(): Int = elementsCount

/** getElementAnnotations */
fun kotlinx.serialization.descriptors.SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)

/** kind */
fun kotlinx.serialization.descriptors.SerialDescriptor.e(): Any = kind

/** getElementName */
fun kotlinx.serialization.descriptors.SerialDescriptor.g(index: Int): String = getElementName(index)
