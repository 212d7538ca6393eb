package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx DoubleSerializer: [a] is its instance. */
object v_2 {
    @JvmField
    val a: KSerializer<Double> = Double.serializer()
}
