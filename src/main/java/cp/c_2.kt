package cp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import j1.runComposable

/** Supporting text of a log-in field (kinds 4, 5): the error text, when there is one. */
class c_2(val error: String?, val kind: Int) : (Composer, Int) -> Unit {
    private var changed = 0

    /** Restarts Screens.Caption (kind 10) with its text. */
    constructor(text: String, changed: Int, kind: Int) : this(text, kind) {
        this.changed = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 10) return app.util2.Screens.Caption(error!!, composer, j1.b_2.C(this.changed or 1))
        composer.runComposable {
            if (!error.isNullOrEmpty()) Text(error)
        }
    }
}
