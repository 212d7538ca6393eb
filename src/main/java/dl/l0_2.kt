package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx IntSerializer: [a] is its instance. */
object l0_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
