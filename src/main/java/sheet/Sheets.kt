package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import j1.composableAs
import j1.runComposable

/** Material3's PullToRefreshBox in its compiled form. */
@OptIn(ExperimentalMaterial3Api::class)
object Sheets {

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
     * content); a null state is a remembered one, a null alignment or indicator the box's own.
     */
    @JvmStatic
    fun show(
        isRefreshing: Boolean, onRefresh: (() -> Any?)?, modifier: Modifier, state: SheetState?,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) = composer.runComposable {
        val boxState = state ?: rememberPullToRefreshState()
        if (indicator == null) {
            PullToRefreshBox(
                isRefreshing, { onRefresh?.invoke() }, modifier, boxState, contentAlignment ?: Alignment.TopStart,
                content = composableAs(content),
            )
        } else {
            PullToRefreshBox(
                isRefreshing, { onRefresh?.invoke() }, modifier, boxState, contentAlignment ?: Alignment.TopStart,
                indicator = composableAs(indicator), content = composableAs(content),
            )
        }
    }
}
