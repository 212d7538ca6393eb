package app.util2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx builtins: [g] is the nullable form of a serializer. */
object m_2 {
    @JvmStatic
    fun <T : Any> g(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
