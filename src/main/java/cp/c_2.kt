package cp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import j1.runComposable

/** Supporting text of a log-in field (kinds 4, 5): the error text, when there is one. */
class c_2(val error: String?, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            if (!error.isNullOrEmpty()) Text(error)
        }
    }
}
