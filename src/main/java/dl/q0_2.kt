package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx LongSerializer: [a] is its instance. */
object q0_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}
