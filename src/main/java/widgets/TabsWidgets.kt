package widgets

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import j1.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tabs over a pager, in their compiled form (composer and changed flags). */
object TabsWidgets {

    /** One tab per title; the pager's page is the selected tab, and a tap scrolls the pager to its page in [scope]. */
    @JvmStatic
    fun tabRow(pagerState: PagerState, titles: Array<String>, scope: CoroutineScope, composer: Composer, changed: Int) =
        composer.runComposable {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                titles.forEachIndexed { page, title ->
                    Tab(
                        selected = pagerState.currentPage == page,
                        onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                        text = { Text(title) },
                    )
                }
            }
        }
}
