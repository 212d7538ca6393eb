package runtime

import androidx.compose.runtime.Composer

/** Composer's companion: [empty] is Composer.Empty, the value of a slot not yet remembered. */
object Sentinels {
    @JvmField
    val empty: Any = Composer.Empty
}
