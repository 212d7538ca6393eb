package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx BooleanSerializer: [a] is its instance. */
object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}
