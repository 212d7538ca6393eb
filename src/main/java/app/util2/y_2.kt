package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import j1.runComposable

/** PrimitiveResources_androidKt: [d] is dimensionResource(id), as its value in dp. */
object y_2 {
    @JvmStatic
    fun d(id: Int, composer: Composer): Float = composer.runComposable { dimensionResource(id).value }
}
