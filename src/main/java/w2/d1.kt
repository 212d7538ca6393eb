package w2

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * ViewCompositionStrategy's shrunk holder, as the fragments' ComposeViews use it: [f] disposes the
 * composition when the view tree's lifecycle (the fragment's view) is destroyed.
 */
object d1 {
    @JvmField
    val f: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
