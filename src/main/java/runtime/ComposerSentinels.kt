package runtime

import androidx.compose.runtime.Composer

/** Composer's companion: [EMPTY] is Composer.Empty, the value of a slot not yet remembered. */
object ComposerSentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
