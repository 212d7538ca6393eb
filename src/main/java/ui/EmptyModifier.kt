package ui

import androidx.compose.ui.Modifier

/** Modifier's companion: [INSTANCE] is the empty Modifier. */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
