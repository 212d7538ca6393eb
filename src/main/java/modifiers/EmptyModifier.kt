package modifiers

import androidx.compose.ui.Modifier

/** Modifier's companion: [instance] is the empty Modifier. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
