package strategy

import androidx.compose.ui.platform.ViewCompositionStrategy

object CompositionStrategy {
    /** A fragment's composition lives as long as the fragment's view. */
    @JvmField
    val FRAGMENT: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
