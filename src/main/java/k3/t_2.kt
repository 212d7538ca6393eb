package k3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion, by the fields the compiled code reads. */
object t_2 {
    @JvmField
    val p: FontWeight = FontWeight.Bold
}
