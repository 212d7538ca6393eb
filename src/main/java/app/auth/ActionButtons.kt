package app.auth

import androidx.compose.runtime.Composer
import j1.runComposable

/** [ActionButton] in its compiled form (the composer and the changed flags). */
fun ActionButton(onNextClick: () -> Unit, composer: Composer, changed: Int) =
    composer.runComposable { ActionButton(onNextClick) }
