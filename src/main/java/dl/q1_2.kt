package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx StringSerializer: [a] is its instance. */
object q1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
