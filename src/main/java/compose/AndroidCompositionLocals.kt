package compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * The Android composition locals, by the fields of AndroidCompositionLocals_androidKt the compiled
 * code reads (a Kotlin file facade, which Kotlin sources cannot name).
 */
object AndroidCompositionLocals {
    @JvmField
    val b: ProvidableCompositionLocal<android.content.Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<android.view.View> = LocalView
}
