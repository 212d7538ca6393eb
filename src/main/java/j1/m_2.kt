package j1

import androidx.compose.runtime.Composer

/** Composer's companion: [a] is Composer.Empty, the value of a slot not yet remembered. */
object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}
