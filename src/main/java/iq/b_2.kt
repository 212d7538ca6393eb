package iq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.premium.ButtonContent
import j1.runComposable

/** Content of a log-in button: [ButtonContent] for [loading] and the button's variant [kind]. */
class b_2(val loading: Boolean, val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable { with(scope) { ButtonContent(loading, kind) } }
    }
}
