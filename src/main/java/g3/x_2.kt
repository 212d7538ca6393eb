package g3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import j1.runComposable

/** Slots of the log-in fields: 24 the password label, 25 the login label, 26 the login's leading icon. */
class x_2(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            when (kind) {
                24 -> Text("Пароль")
                25 -> Text("Телефон или почта")
                else -> Icon(Icons.Filled.Person, contentDescription = null)
            }
        }
    }
}
