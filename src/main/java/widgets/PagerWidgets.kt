package widgets

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.composableAs
import j1.runComposable

/**
 * HorizontalPager in its compiled form: the composer, the changed flags and a mask whose bits mark
 * the arguments left at their defaults.
 */
object PagerWidgets {

    /** A null [modifier] is its default; bit 4 of [defaults] keeps the default pages beyond the viewport, bit 8 the default scrolling. */
    @JvmStatic
    fun pager(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?,
        key: Any?, pageNestedScrollConnection: Any?, pageContent: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        HorizontalPager(
            state, modifier ?: Modifier,
            beyondViewportPageCount = if (defaults and 0x10 != 0) 0 else beyondViewportPageCount,
            userScrollEnabled = defaults and 0x100 != 0 || userScrollEnabled,
            pageContent = composableAs(pageContent),
        )
    }
}
