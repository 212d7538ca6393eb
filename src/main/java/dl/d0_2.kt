@file:OptIn(InternalSerializationApi::class)

package dl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * kotlinx GeneratedSerializer as the compiled serializers implement it: they read and write
 * through the cl.c_2 / cl.d_2 decoder and encoder; the real entry points hand on to them.
 */
interface d0_2<T> : GeneratedSerializer<T> {
    fun deserialize(decoder: cl.c_2): T

    fun serialize(encoder: cl.d_2, value: T)

    override fun deserialize(decoder: Decoder): T = deserialize(cl.c_2(decoder))

    override fun serialize(encoder: Encoder, value: T) = serialize(cl.d_2(encoder), value)
}
