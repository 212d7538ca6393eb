package app.util

import androidx.compose.material3.Shapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** Material 3's LocalShapes: the theme's shapes, read from MaterialTheme's composition local. */
object v5 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.shapes }
}
