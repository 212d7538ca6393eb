@file:OptIn(InternalSerializationApi::class)

package dl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** kotlinx plugin helpers: [b] the empty serializer array, [j] throws the missing-field error. */
object b1_2 {
    @JvmField
    val b: Array<KSerializer<*>> = emptyArray()

    @JvmStatic
    fun j(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
